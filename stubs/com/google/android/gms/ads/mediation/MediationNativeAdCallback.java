/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the app's own code. Nothing here touches the network:
 * initialisation completes at once and every ad load answers "failed to load".
 */
package com.google.android.gms.ads.mediation;

/** Events that a mediated native ad reports back (only what the app's code calls). */
public interface MediationNativeAdCallback extends MediationAdCallback {

    void onAdLeftApplication();

    void onVideoComplete();

    void reportAdClicked();

    void reportAdImpression();
}
