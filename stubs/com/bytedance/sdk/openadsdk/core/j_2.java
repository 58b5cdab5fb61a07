/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.provider.Settings;

/** Device values the SDK sends with its requests. */
public final class j_2 {
    private j_2() {
    }

    /** The device id: the system's ANDROID_ID. */
    public static String d(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
