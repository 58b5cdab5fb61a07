/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core.f.b;

/** Builds a VAST tracker for one URL. */
public class e {

    public e(String url) {
    }

    /** The finished tracker. */
    public e a() {
        return this;
    }
}
