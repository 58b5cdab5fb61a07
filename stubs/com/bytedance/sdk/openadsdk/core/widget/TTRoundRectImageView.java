/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.widget.ImageView;

/** The SDK's image view with rounded corners; drawn as a plain image view here. */
public class TTRoundRectImageView extends ImageView {
    public TTRoundRectImageView(Context context) {
        super(context);
    }
}
