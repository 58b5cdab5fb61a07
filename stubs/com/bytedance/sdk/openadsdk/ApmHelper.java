/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk;

/** The SDK's performance monitor. The stand-in reports nothing. */
public final class ApmHelper {
    private ApmHelper() {
    }

    /** Reports a page view from the background. */
    public static void reportPvFromBackGround() {
    }
}
