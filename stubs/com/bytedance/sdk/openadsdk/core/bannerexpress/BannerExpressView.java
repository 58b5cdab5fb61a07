/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core.bannerexpress;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

/**
 * A banner that swaps its shown express view d for the next one e; j is set while they swap. h is told of
 * the banner's clicks and renders.
 */
public class BannerExpressView extends FrameLayout {
    public NativeExpressView d;
    public NativeExpressView e;
    public boolean j;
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

    /** Shows the next express view in the banner. */
    public void d() {
        if (e != null && e.getParent() == null) {
            addView(e);
        }
    }
}
