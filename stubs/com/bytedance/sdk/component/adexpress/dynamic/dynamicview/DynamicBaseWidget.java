/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.component.adexpress.dynamic.dynamicview); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

/** A widget of a dynamically rendered ad. */
public class DynamicBaseWidget extends DynamicBaseWidgetImp {
    public DynamicBaseWidget(Context context) {
        super(context);
    }
}
