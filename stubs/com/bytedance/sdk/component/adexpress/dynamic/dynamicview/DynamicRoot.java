/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.widget.FrameLayout;

import ad.ui.ClipGradientDrawable;

/** First child of a DynamicRootView; z is its background with the clip path. */
public class DynamicRoot extends FrameLayout {
    public ClipGradientDrawable z;

    public DynamicRoot(Context context) {
        super(context);
    }
}
