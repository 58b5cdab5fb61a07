/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

/** The SDK's holder of the application context. */
public final class s {
    private static Context context;

    private s() {
    }

    /** The application context, taken from the running process the first time it is asked for. */
    public static Context a() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return context;
    }
}
