/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import pagad.AdEventListener;

/** The SDK's listener of a shown ad; g is the app's listener of its events. */
public class q_2 {
    public AdEventListener g;
}
