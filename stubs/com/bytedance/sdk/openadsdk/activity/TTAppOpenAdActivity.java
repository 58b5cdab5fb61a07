/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ads.appopen.AppOpenAdHolder;

import com.bytedance.sdk.openadsdk.IListenerManager;

import player.VideoPlayerManager;
import android.graphics.Bitmap;
import android.widget.ImageView;
import admodel.AdModel;
import ad.render.DynamicLayoutHelper;

/** The SDK's app-open ad screen; h is its video player and d carries its timeouts. */
public class TTAppOpenAdActivity extends Activity {
    public static AppOpenAdHolder N;
    public final Handler d = new Handler(Looper.getMainLooper());
    public final VideoPlayerManager h = new VideoPlayerManager();
    /** Set once the screen is in the foreground. */
    public boolean k;
    /** The id its callbacks are sent under. */
    public String B;
    /** Sends its callbacks to the process that loaded the ad; fetched on first use. */
    public IListenerManager D;
    /** The dynamic layout that plays the ad's video; none while no ad loads. */
    public DynamicLayoutHelper t;

    /** Tells the listener that the ad ended. */
    public void o() {
    }

    /** The ad's image and the material it comes from. */
    public ImageView p;
    public AdModel C;

    /** Keeps the bitmap that the image view now shows. */
    public static void b(TTAppOpenAdActivity activity, Bitmap bitmap) {
    }

    /** A click on the ad; with no ad to open, the screen closes. */
    public static void k(TTAppOpenAdActivity activity) {
        activity.finish();
    }
}
