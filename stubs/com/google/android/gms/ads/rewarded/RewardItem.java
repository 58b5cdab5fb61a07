/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.google.android.gms.ads.rewarded;

/** The reward a rewarded ad grants. */
public interface RewardItem {
    int getAmount();

    String getType();
}
