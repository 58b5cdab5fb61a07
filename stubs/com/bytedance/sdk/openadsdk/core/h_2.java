/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

/** Holds the SDK's one shared state object. */
public final class h_2 {
    public static final i_2 a = new i_2();

    private h_2() {
    }
}
