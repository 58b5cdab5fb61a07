/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import android.os.Handler;

/** Timer helpers of the ad screens. */
public final class a0_2 {
    private a0_2() {
    }

    /** Stops a screen timer: drops what its handler still has queued. */
    public static void b(Object timer) {
        if (timer instanceof Handler) {
            ((Handler) timer).removeCallbacksAndMessages(null);
        }
    }
}
