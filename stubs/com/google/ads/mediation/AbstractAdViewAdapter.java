/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the project's code. Nothing here touches the network.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

/** AdMob's own adapter of banner and interstitial ads; the interstitial it loaded, if any. */
public abstract class AbstractAdViewAdapter implements MediationBannerAdapter, MediationInterstitialAdapter {

    public InterstitialAd mInterstitialAd;
}
