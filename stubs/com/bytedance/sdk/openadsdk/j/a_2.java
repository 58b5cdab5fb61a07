/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.j;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;
import android.webkit.WebView;
import java.util.Timer;

/** The SDK's playable-ad monitor of a landing page. It records nothing here. */
public class a_2 {
    /** The context of the page. */
    public android.content.Context v;

    /** The sensors the page listens to. */
    public sensor.SensorHelper z;

    /** Where tracking work for the page is posted. */
    public final Handler a_5 = new Handler(Looper.getMainLooper());

    /** Answers a JavaScript call; this stand-in has no methods, so there is no answer. */
    public JSONObject j(String method, JSONObject params) {
        return null;
    }

    public void l(String url) {
    }

    public void m(String url) {
    }

    public void c(int errorCode, String description, String failingUrl) {
    }

    public void e(boolean mainFrame, String url, int statusCode) {
    }

    /** The playable page's web view and its timer. */
    public WebView w;
    public Timer d;

    /** Reports a playable event. */
    public void k(String event, JSONObject params) {
    }

    /** Sends an event to the playable page. */
    public void b(String event, JSONObject params) {
    }
}
