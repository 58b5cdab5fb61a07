/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import i8.p_2;

import j8.o;

import org.json.JSONObject;

/**
 * The web page host that JS bridge methods act on: the ad shown and the rewarded ad's listener.
 * The stand-in renders nothing, so bridge calls handed to it go no further.
 */
public class u_2 {
    /** The ad shown in the page. */
    public p_2 n;
    /** The rewarded ad the page belongs to, if any. */
    public o p;

    /** Hands a bridge call's data to the page; the callback hears the answer. */
    public void a(JSONObject data, Object callback) {
    }

    /** Hands a bridge call's data to the page. */
    public void g(JSONObject data) {
    }
}
