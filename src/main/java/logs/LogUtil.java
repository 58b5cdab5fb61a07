package logs;

import android.util.Log;

/**
 * Writes tagged messages to logcat.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void logMessage(String tag, String message) {
        Log.i(tag, message);
    }
}
