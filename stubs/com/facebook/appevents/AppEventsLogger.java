/*
 * Stand-in for the Facebook SDK; this is not the real SDK.
 * Written from the calls in the app's own code. Nothing here touches the network.
 */
package com.facebook.appevents;

import android.app.Application;

/** App-event logging; activation does nothing. */
public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
