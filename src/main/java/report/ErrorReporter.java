/*
 * Reports an ad load error only as a logcat warning tagged AdError, giving the code and message.
 */
package report;

import android.content.Context;
import android.util.Log;

import model.AdMeta;

/**
 * Reports errors of an ad's loading.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(Context context, AdMeta meta, int code, String message) {
        Log.w("AdError", "ad load error " + code + ": " + message);
    }
}
