/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.widget.ImageView;

/** An image of a dynamic ad template; j is the context it was made with. */
public class DynamicImageView extends ImageView {
    public final Context j;

    public DynamicImageView(Context context) {
        super(context);
        j = context;
    }
}
