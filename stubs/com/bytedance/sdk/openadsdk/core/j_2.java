/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

/** Unit conversions for the SDK's views. */
public final class j_2 {
    private j_2() {
    }

    /** Converts dp to pixels with the context's display density. */
    public static float a(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
