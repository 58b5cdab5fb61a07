/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import org.json.JSONObject;
import admodel.AdModel;

/** The SDK's event logger, and its main-thread poster. Events are dropped: nothing is recorded or sent. */
public final class c_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private c_2() {
    }

    public static void u(Context context, Object material, String tag, String label, JSONObject extra) {
    }

    public static void B(Context context, Object material, Object tag, String label, Map extra) {
    }

    /** Reports a label of an ad at a time. */
    public static void c(long time, Context context, Object ad, String tag, String label, JSONObject extra) {
    }

    /** Reports a label of an ad without context. */
    public static void x(Object ad, String label, JSONObject extra) {
    }

    /** Reports a label of an ad. */
    public static void z(Context context, Object ad, Object tag, String label, JSONObject extra) {
    }

    /** Runs the task on the main thread. */
    public static void p(Runnable task) {
        MAIN.post(task);
    }

    /** Reports how long a landing page was open. */
    public static void f(Context context, AdModel material, String tag, long durationMs, boolean finished) {
    }

    /** Reports an event about the material. */
    public static void r(AdModel material, String message) {
    }
}
