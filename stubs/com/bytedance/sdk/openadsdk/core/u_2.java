/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.core;

import org.json.JSONObject;

/** The SDK's JavaScript bridge of one WebView. */
public class u_2 {
    /** Set once the playable page reported a successful load. */
    public boolean C;

    /** Handles a bridge request; this stand-in has no JavaScript methods, so there is no answer. */
    public JSONObject a(l0_2 request, int source) {
        return null;
    }
}
