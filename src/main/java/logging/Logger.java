package logging;

import android.util.Log;

/** The ad SDK's log, written to the Android log. The first argument is the tag. */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** A debug line of one module of the SDK. */
    public static void debug(String tag, String module, String message) {
        Log.d(tag, module + ": " + message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String message) {
        Log.w("Logger", message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void error(String tag, String module, String message) {
        Log.e(tag, module + ": " + message);
    }

    public static void error(String tag, String module, String message, Throwable error) {
        Log.e(tag, module + ": " + message, error);
    }
}
