/*
 * Writes every message to the Android log at debug level, under the caller's tag.
 */
package playable;

import android.util.Log;

/** The playable plugin's logger. */
public final class PlayableLogger {
    private PlayableLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
