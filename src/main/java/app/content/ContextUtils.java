package app.content;

import android.content.Context;

/**
 * Checks on contexts.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** A context can be used once it exists. */
    public static boolean isAvailable(Context context) {
        return context != null;
    }
}
