/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk;

/** The SDK's cross-process listener channel. */
public interface IListenerManager {
    void executeRewardVideoCallback(String adId, String method, boolean verified, int amount, String name, int code,
            String message);
}
