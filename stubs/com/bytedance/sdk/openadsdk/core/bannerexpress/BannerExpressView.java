/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.core.bannerexpress;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

/** A banner that swaps its shown express view d for the next one e; j is set while they swap. */
public class BannerExpressView extends FrameLayout {
    public NativeExpressView d;
    public NativeExpressView e;
    public boolean j;

    public BannerExpressView(Context context) {
        super(context);
    }
}
