/*
 * Stand-in for the Adjust attribution SDK; this is not the real SDK.
 * Written from the calls in the app's own code. Every call does nothing: no attribution,
 * no network.
 */
package com.adjust.sdk;

/** Log levels (only the one the app sets). */
public enum LogLevel {
    WARN
}
