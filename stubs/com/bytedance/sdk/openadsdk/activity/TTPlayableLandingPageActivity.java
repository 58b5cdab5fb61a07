/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.widget.ProgressBar;

import express.ExpressAdSession;

/**
 * The SDK's playable ad page: v its URL, x its ad, D its playable monitor and o_2 its progress bar. e_3 and f stay set
 * while the playable page and the H5 page load without error; z and A are set once it was clicked.
 */
public class TTPlayableLandingPageActivity extends Activity {
    public String v;
    public ExpressAdSession x;
    public com.bytedance.sdk.openadsdk.j.a_2 D;
    public ProgressBar o_2;
    public Loading I = new Loading();
    public boolean e_3 = true;
    public boolean f = true;
    public boolean z;
    public boolean A;

    /** Reports a loading event of the page. */
    public static void b(TTPlayableLandingPageActivity activity, String event) {
    }

    /** Ends the loading state of the page. */
    public static void d(TTPlayableLandingPageActivity activity) {
    }

    /** The page's loading timer; d is the page it belongs to. */
    public static class Loading {
        public Object d;

        /** Stops the timer. */
        public void b() {
        }
    }

    /** The playable plugin that events are sent through. */
    public com.bytedance.sdk.openadsdk.j.a_2 s_2;
}
