/*
 * Stand-in for the Firebase / Google Play services SDK; this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.google.firebase.crashlytics.internal.settings;

/** Provides Crashlytics' settings. */
public class a_2 {
}
