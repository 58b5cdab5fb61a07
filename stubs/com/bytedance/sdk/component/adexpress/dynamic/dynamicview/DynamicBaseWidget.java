/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.widget.FrameLayout;

/** One widget of a dynamic ad layout. */
public class DynamicBaseWidget extends FrameLayout {
    private int dynamicHeight;

    public DynamicBaseWidget(Context context, int dynamicHeight) {
        super(context);
        this.dynamicHeight = dynamicHeight;
    }

    public int getDynamicHeight() {
        return dynamicHeight;
    }
}
