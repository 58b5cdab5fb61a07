/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core.f.c;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** VAST companion resources: the static creative types and the size a companion is shown at. */
public final class a_2 {
    /** Static creative types shown as images. */
    public static final Set<String> a_5 = new HashSet<>(Arrays.asList("image/jpeg", "image/png", "image/bmp", "image/gif"));
    /** Static creative types run as scripts. */
    public static final Set<String> b_4 = new HashSet<>(Arrays.asList("application/x-javascript", "application/javascript"));

    private a_2() {
    }

    /** The companion's size in dp, scaled down to fit the screen with its aspect ratio kept. */
    public static Point a(Context context, int width, int height, a$b type) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float screenWidth = metrics.widthPixels / metrics.density;
        float screenHeight = metrics.heightPixels / metrics.density;
        float scale = Math.min(1f, Math.min(screenWidth / width, screenHeight / height));
        return new Point(Math.round(width * scale), Math.round(height * scale));
    }
}
