/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.core;

import i8.p_2;

import j8.o;

import org.json.JSONObject;

/** The SDK's JavaScript bridge of one WebView. */
public class u_2 {
    /** Set once the playable page reported a successful load. */
    public boolean C;
    /** The ad shown in the page. */
    public p_2 n;
    /** The rewarded ad the page belongs to, if any. */
    public o p;

    /** Handles a bridge request; this stand-in has no JavaScript methods, so there is no answer. */
    public JSONObject a(l0_2 request, int source) {
        return null;
    }

    /** Hands a bridge call's data to the page; the callback hears the answer. */
    public void a(JSONObject data, Object callback) {
    }

    /** Hands a bridge call's data to the page. */
    public void g(JSONObject data) {
    }
}
