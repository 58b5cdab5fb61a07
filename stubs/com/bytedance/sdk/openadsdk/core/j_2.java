/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.core); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

/** Screen unit conversions. */
public final class j_2 {
    private j_2() {
    }

    /** dp to pixels. */
    public static float a(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
