/*
 * Stand-in for the Google Mobile Ads SDK (AdMob) and its mediation adapters; this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.google.ads.mediation.applovin;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

/** The AppLovin adapter of AdMob mediation: its rewarded ad's load callback and ad callback. */
public class AppLovinMediationAdapter {
    public MediationAdLoadCallback mediationAdLoadCallback;
    public MediationRewardedAdCallback rewardedAdCallback;
}
