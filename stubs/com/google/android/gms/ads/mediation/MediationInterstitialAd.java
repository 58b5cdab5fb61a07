/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the project's code. Nothing here touches the network.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;

/** A loaded mediated interstitial ad. */
public interface MediationInterstitialAd {

    void showAd(Context context);
}
