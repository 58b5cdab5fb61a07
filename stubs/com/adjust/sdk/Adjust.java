/*
 * Stand-in for the Adjust attribution SDK; this is not the real SDK.
 * Written from the calls in the app's own code. Every call does nothing: no attribution,
 * no network.
 */
package com.adjust.sdk;

/** Attribution entry points; all of them do nothing. */
public final class Adjust {

    private Adjust() {
    }

    public static void onCreate(AdjustConfig config) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
