/*
 * Stand-in for the Pangle ad SDK; this is not the real SDK.
 * Written from the calls in the project's files, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core.bannerexpress;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

/** A banner ad's view: it shows express view d and swaps in the next one e; j is set while they swap. */
public class BannerExpressView extends FrameLayout {
    public NativeExpressView d;
    /** The express view that renders the banner. */
    public NativeExpressView e;
    public boolean j;
    /** Told of the banner's clicks and renders. */
    public PAGBannerAdWrapperListener h;

    public BannerExpressView(Context context) {
        super(context);
    }

    /** Records the size the banner was rendered at. */
    public void b(float width, float height) {
    }

    /** Shows the rendered express view in the banner. */
    public void d() {
        if (e != null && e.getParent() == null) {
            addView(e);
        }
    }
}
