/*
 * Static logcat helpers: debug writes under the fixed AdLog tag, and info under the caller's own
 * tag.
 */
package logging;

import android.util.Log;

/**
 * The ad-log SDK's logcat logger.
 */
public final class LogUtil {
    private static final String TAG = "AdLog";

    private LogUtil() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
