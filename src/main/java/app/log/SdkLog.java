/*
 * Forwards each tagged message to android.util.Log at the matching priority, so SDK code logs
 * through one class.
 */
package app.log;

import android.util.Log;

/**
 * The SDK's tagged logcat logger.
 */
public final class SdkLog {
    private SdkLog() {
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * Passing the throwable on makes Log.e write its stack trace after the message.
     */
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
