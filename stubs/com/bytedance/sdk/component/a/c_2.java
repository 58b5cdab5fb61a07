/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.component.a;

import android.util.Log;

/** Reports a wrong call of the JS bridge. */
public final class c_2 {
    private c_2() {
    }

    public static void b(IllegalArgumentException error) {
        Log.w("JsBridge", error.getMessage());
    }
}
