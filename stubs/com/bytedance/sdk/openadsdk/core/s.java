/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

/** The SDK's global accessors: the application context and the event reporter. */
public final class s {
    private static final s REPORTER = new s();

    private s() {
    }

    /** The application context: the one the running process was started with. */
    public static Context a() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (Exception e) {
            return null;
        }
    }

    /** The SDK's settings, once they have been loaded. */
    public static Object e() {
        return settings.SettingsHolder.settings;
    }

    /** The event reporter. */
    public static s g() {
        return REPORTER;
    }

    /** Reports an event; the stand-in sends nothing. */
    public void a(Object event) {
    }

    /** Queues a report task; the stand-in sends nothing. */
    public void e(Object task) {
    }
}
