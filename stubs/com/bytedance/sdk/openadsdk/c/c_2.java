/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.c;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

/** The SDK's ad event reports. The stand-in sends no events. */
public final class c_2 {
    private c_2() {
    }

    /** Reports a label of an ad with extra values. */
    public static void B(Context context, Object ad, String tag, String label, Map extra) {
    }

    /** Reports a label of an ad at a time. */
    public static void c(long time, Context context, Object ad, String tag, String label, JSONObject extra) {
    }

    /** Runs a tracking task on the event thread; the stand-in tracks nothing. */
    public static void p(Runnable task) {
    }

    /** Reports a label of an ad. */
    public static void u(Context context, Object ad, Object tag, String label, JSONObject extra) {
    }

    /** Reports a label of an ad without context. */
    public static void x(Object ad, String label, JSONObject extra) {
    }

    /** Reports a label of an ad. */
    public static void z(Context context, Object ad, Object tag, String label, JSONObject extra) {
    }
}
