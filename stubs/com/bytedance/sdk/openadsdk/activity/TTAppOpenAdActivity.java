/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ads.appopen.AppOpenAdHolder;
import player.VideoPlayerManager;

/** The SDK's app-open ad screen; h is its video player and d carries its timeouts. */
public class TTAppOpenAdActivity extends Activity {
    public static AppOpenAdHolder N;
    public final Handler d = new Handler(Looper.getMainLooper());
    public final VideoPlayerManager h = new VideoPlayerManager();
    /** Set once the screen is in the foreground. */
    public boolean k;

    /** Handles a click on the screen's ad; the stand-in shows no ad, so there is nothing to open. */
    public static void k(TTAppOpenAdActivity activity) {
    }

    /** Tells the listener that the ad ended. */
    public void o() {
    }
}
