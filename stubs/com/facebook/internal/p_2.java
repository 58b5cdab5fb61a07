/*
 * Stand-in for the Facebook SDK; this is not the real SDK.
 * Written from the calls in the project's code. Nothing here touches the network.
 */
package com.facebook.internal;

import android.content.Context;

/** Checks that an app is a genuine Facebook app. The stand-in trusts none. */
public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }

    public static boolean a(Context context, String packageName) {
        return false;
    }
}
