/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import admodel.AdModel;

/** The app-open ad screen: p shows the ad image of the material C. */
public class TTAppOpenAdActivity extends Activity {
    public ImageView p;
    public AdModel C;
    public Bitmap shownBitmap;

    /** Keeps the bitmap that the image view now shows. */
    public static void b(TTAppOpenAdActivity activity, Bitmap bitmap) {
        activity.shownBitmap = bitmap;
    }

    /** A click on the ad; with no ad to open, the screen closes. */
    public static void k(TTAppOpenAdActivity activity) {
        activity.finish();
    }
}
