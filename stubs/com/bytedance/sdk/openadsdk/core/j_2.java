/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.provider.Settings;

/** Size conversions of the ad views, and device values the SDK sends with its requests. */
public final class j_2 {
    private j_2() {
    }

    /** dp to pixels. */
    public static float a(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** dp to pixels, rounded to the nearest whole pixel when round is set. */
    public static float a(Context context, float dp, boolean round) {
        float px = a(context, dp);
        return round ? (int) (px + 0.5f) : px;
    }

    /** The device id: the system's ANDROID_ID. */
    public static String d(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
