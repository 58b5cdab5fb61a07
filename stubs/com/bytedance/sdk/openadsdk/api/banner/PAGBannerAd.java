/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

/** A loaded banner ad. No banner ever loads with this stand-in. */
public interface PAGBannerAd {
    void setAdInteractionListener(PAGBannerAdInteractionListener listener);

    View getBannerView();
}
