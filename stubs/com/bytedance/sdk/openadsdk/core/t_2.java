/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.core); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import i8.AdResponse;
import i8.LoadStats;

/** Callback of an ad request to the network: failure, or the response with its stats. */
public interface t_2 {
    void onAdFail(int code, String message);

    void onLoaded(AdResponse response, LoadStats stats);
}
