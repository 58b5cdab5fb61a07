/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.c); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Event logging and main-thread posting. */
public final class c_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private c_2() {
    }

    /** Runs the task on the main thread. */
    public static void p(Runnable task) {
        MAIN.post(task);
    }

    /** Logs an ad event; the stand-in sends nothing. */
    public static void B(Context context, Object ad, String tag, String label, String extra) {
    }
}
