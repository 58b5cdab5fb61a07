package bi;

import android.util.Log;

/**
 * The JS bridge's logger.
 */
public final class h_2 {
    private h_2() {
    }

    public static void x(String tag, String message) {
        Log.e(tag, message);
    }
}
