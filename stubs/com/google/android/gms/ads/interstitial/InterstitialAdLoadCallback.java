/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the app's own code. Nothing here touches the network:
 * initialisation completes at once and every ad load answers "failed to load".
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Load callback of InterstitialAd.load; here only onAdFailedToLoad is ever called. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {

    public InterstitialAdLoadCallback() {
    }
}
