package log;

import android.util.Log;

/** The dislike and web view logger of the SDK. */
public final class AdLog {
    private AdLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
