/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The brush-mask guide shown over a dynamic ad, with a line of guide text. */
public class DynamicBrushMaskView extends FrameLayout {
    private final TextView brush;

    public DynamicBrushMaskView(Context context) {
        super(context);
        brush = new TextView(context);
        addView(brush);
    }

    public void setBrushText(String text) {
        brush.setText(text);
    }
}
