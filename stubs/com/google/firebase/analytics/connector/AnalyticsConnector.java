/*
 * Stand-in for the Firebase / Google Play services SDK; this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.google.firebase.analytics.connector;

import android.os.Bundle;

/** The link from Crashlytics to analytics. */
public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);
}
