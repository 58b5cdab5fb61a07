/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the project's files.
 */
package com.google.android.gms.ads.rewarded;

/** The reward of a rewarded ad: its type and amount. */
public interface RewardItem {
    String getType();

    int getAmount();
}
