/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

/** Tracks when the app's environment was last reported: a is the time, b whether one is due. */
public class d_2 {
    public long a;
    public boolean b = true;
}
