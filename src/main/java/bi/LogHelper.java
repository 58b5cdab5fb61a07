package bi;

import android.util.Log;

/** The settings store's log. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
