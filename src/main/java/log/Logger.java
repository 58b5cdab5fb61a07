/*
 * Static wrappers that send the ad SDK's log lines to logcat through android.util.Log. The private
 * constructor keeps the class from being instantiated, so every call goes through the static
 * methods.
 */
package log;

import android.util.Log;

import app.io.AdUtils;

/** The ad SDK's log. */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, Object[] args) {
        Log.d(tag, AdUtils.joinArgs(args));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /**
     * Same as error, under a shorter name.
     */
    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * With no tag given, the line goes under the fixed tag AdSdk.
     */
    public static void debug(String message) {
        Log.d("AdSdk", message);
    }

    public static void warning(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
