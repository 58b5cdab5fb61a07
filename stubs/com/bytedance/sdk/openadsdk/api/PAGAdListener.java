/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.api;

/** What a shown ad reports back to the app. */
public interface PAGAdListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
