package log;

import android.util.Log;

/** Debug logging of the SDK. */
public final class SdkLog {
    private SdkLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
