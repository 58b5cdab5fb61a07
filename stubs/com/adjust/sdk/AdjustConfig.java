/*
 * Stand-in for the Adjust attribution SDK; this is not the real SDK.
 * Written from the calls in the app's own code. Every call does nothing: no attribution,
 * no network.
 */
package com.adjust.sdk;

import android.content.Context;

/** Attribution settings; kept, never used. */
public final class AdjustConfig {

    private final String appToken;
    private final String environment;
    private LogLevel logLevel;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
