/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.api.banner;

/** Told whether a banner ad loaded. */
public interface PAGBannerAdLoadListener {
    void onError(int code, String message);

    void onAdLoaded(PAGBannerAd ad);
}
