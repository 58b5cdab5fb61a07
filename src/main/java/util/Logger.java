package util;

import android.util.Log;

import org.json.JSONObject;

/** The SDK's debug logger. */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debugJson(String tag, String message, JSONObject json) {
        Log.d(tag, message + json);
    }
}
