/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.component.adexpress.dynamic.interact;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;

import interact.InteractListener;

/** Holds the interaction guide of a widget; g is told once it is in place. */
public class InteractViewContainer extends FrameLayout {
    public InteractListener g;

    public InteractViewContainer(Context context, DynamicBaseWidgetImp widget, Object unit) {
        super(context);
    }

    public InteractViewContainer(Context context, DynamicBaseWidgetImp widget, Object unit, int left, int top, int right,
            int bottom) {
        super(context);
    }
}
