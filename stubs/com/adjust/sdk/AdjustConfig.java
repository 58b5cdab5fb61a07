/*
 * Stand-in for the Adjust attribution SDK; this is not the real SDK.
 * Written from the calls in the app's own code. Every call does nothing: no attribution,
 * no network.
 */
package com.adjust.sdk;

import android.content.Context;

/** Attribution settings; never used. */
public final class AdjustConfig {

    public AdjustConfig(Context context, String appToken, String environment) {
    }

    public void setLogLevel(LogLevel logLevel) {
    }
}
