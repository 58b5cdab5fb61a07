/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

/** The SDK's global container: the context it was started with and its event reporter. */
public final class s {
    private static final s REPORTER = new s();
    /** Set when the SDK is started; the app never starts it, so it stays null. */
    public static volatile Context context;

    private s() {
    }

    /** The SDK's context, or null before it was started. */
    public static Context a() {
        return context;
    }

    /** The event reporter. */
    public static s g() {
        return REPORTER;
    }

    /** Reports an event; the stand-in sends nothing. */
    public void e(Object event) {
    }
}
