/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the project's code. Nothing here touches the network.
 */
package com.google.android.gms.ads.mediation;

/** Events that a mediated ad reports back to the SDK. */
public interface MediationAdCallback {

    void onAdOpened();

    void onAdClosed();

    void reportAdImpression();

    void reportAdClicked();
}
