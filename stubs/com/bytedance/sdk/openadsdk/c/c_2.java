/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.c;

import android.content.Context;

import admodel.AdModel;

/** The SDK's event reporter; the stand-in reports nothing. */
public final class c_2 {
    private c_2() {
    }

    /** Reports how long a landing page was open. */
    public static void f(Context context, AdModel material, String tag, long durationMs, boolean finished) {
    }

    /** Reports an event about the material. */
    public static void r(AdModel material, String message) {
    }
}
