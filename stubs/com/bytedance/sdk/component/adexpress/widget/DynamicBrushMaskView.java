/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Brush-mask guide; h is the mask that grows. */
public class DynamicBrushMaskView extends FrameLayout {
    public View h;

    public DynamicBrushMaskView(Context context) {
        super(context);
    }

    public void setBrushText(String text) {
    }
}
