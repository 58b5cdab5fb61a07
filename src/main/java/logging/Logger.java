package logging;

import android.util.Log;

/**
 * The SDK's logcat logger.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    /** A debug call whose message was left out; there is nothing to write. */
    public static void debug() {
    }

    /** An error call whose message was left out; there is nothing to write. */
    public static void error() {
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logError(String tag, String module, String message, Throwable error) {
        Log.e(tag, module + ": " + message, error);
    }

    public static void logWarn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
