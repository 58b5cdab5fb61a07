package bi;

import android.util.Log;

/** Info logging. */
public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
