/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

/** What a shown banner reports back: clicks, impressions, dismissal and its render result. */
public interface PAGBannerAdWrapperListener {
    void onAdClicked(View view, int type);

    void onAdShow(View view, int type);

    void onAdDismissed();

    void onRenderFail(View view, String message, int code);

    void onRenderSuccess(View view, float width, float height);
}
