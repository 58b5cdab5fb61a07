/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core.bannerexpress;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

/** A banner ad's view: it holds the express view that renders the banner. */
public class BannerExpressView extends FrameLayout {
    /** The express view that renders the banner. */
    public NativeExpressView e;
    /** Told of the banner's clicks and renders. */
    public PAGBannerAdWrapperListener h;
    public float renderedWidth;
    public float renderedHeight;

    public BannerExpressView(Context context) {
        super(context);
    }

    /** Records the size the banner was rendered at. */
    public void b(float width, float height) {
        renderedWidth = width;
        renderedHeight = height;
    }

    /** Shows the rendered express view in the banner. */
    public void d() {
        if (e != null && e.getParent() == null) {
            addView(e);
        }
    }
}
