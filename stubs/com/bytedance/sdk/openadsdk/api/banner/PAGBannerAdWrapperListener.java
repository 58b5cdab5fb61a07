/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

/** Render and interaction events of a banner ad. */
public interface PAGBannerAdWrapperListener {
    void onAdClicked(View view, int type);

    void onAdDismissed();

    void onAdShow(View view, int type);

    void onRenderSuccess(View view, float width, float height);

    void onRenderFail(View view, String message, int code);
}
