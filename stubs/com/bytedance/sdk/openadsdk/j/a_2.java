/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.j;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Timer;

/** The playable ad plugin: w is its web view, d its timer. The stand-in sends no events. */
public class a_2 {
    public WebView w;
    public Timer d;

    /** Reports a playable event. */
    public void k(String event, JSONObject params) {
    }

    /** Sends an event to the playable page. */
    public void b(String event, JSONObject params) {
    }
}
