package n9;

import android.util.Log;

/** Logging for the background workers. */
public final class a_2 {
    private a_2() {
    }

    /** Logs an error with its exception. */
    public static void C(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }
}
