/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core.bannerexpress;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

/** A banner ad: d is the express view shown now, e the next one, h the app's listener. */
public class BannerExpressView extends FrameLayout {
    public NativeExpressView d;
    public NativeExpressView e;
    public PAGBannerAdWrapperListener h;

    public BannerExpressView(Context context) {
        super(context);
    }

    /** Resizes the banner to the rendered size. */
    public void b(float width, float height) {
        setLayoutParams(new LayoutParams((int) width, (int) height));
    }
}
