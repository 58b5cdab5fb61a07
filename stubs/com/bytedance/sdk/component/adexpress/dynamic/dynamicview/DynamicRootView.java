/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.FrameLayout;

/** The root of a dynamic ad layout. */
public class DynamicRootView extends FrameLayout {
    public DynamicRootView(Context context) {
        super(context);
    }

    /** Sets the background from a colour string such as "#ff0000"; an empty one leaves it. */
    public void setBgColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            setBackgroundColor(Color.parseColor(color));
        }
    }
}
