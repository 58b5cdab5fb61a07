/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.api.reward;

/** Hears how a rewarded ad load ends. */
public interface PAGRewardedAdLoadListener {
}
