/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk;

/** The SDK's entry point. */
public final class TTAdSdk {
    private static int gdpr = -1;

    private TTAdSdk() {
    }

    public static void setGdpr(int value) {
        gdpr = value;
    }

    public static int getGdpr() {
        return gdpr;
    }
}
