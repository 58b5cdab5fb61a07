/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the project's code. Nothing here touches the network.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Events that a mediated rewarded ad reports back. */
public interface MediationRewardedAdCallback extends MediationAdCallback {

    void onUserEarnedReward(RewardItem reward);
}
