/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import android.os.Handler;
import android.os.Looper;

/** The SDK's main-thread handler. */
public final class l_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private l_2() {
    }
}
