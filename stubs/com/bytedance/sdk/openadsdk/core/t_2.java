/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import admodel.AdBundle;
import admodel.AdLogInfo;

/** The result of an ad request: a for a failure, e for the ads that came back. */
public interface t_2 {
    void a(int code, String message);

    void e(AdBundle ads, AdLogInfo logInfo);
}
