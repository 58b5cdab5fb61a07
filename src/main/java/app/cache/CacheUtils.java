package app.cache;

import android.util.Log;

import app.model.MaterialMeta;

import logging.Logger;

/**
 * Helpers of the app-open material cache.
 */
public final class CacheUtils {
    private CacheUtils() {
    }

    /** The MD5 of the text in hex: the file name a URL is cached under. */
    public static String hash(String text) {
        return Logger.digest(text);
    }

    /** A cached material whose files are gone is not delivered. */
    public static void onCacheMissing(MaterialMeta meta) {
        Log.i("TTAppOpenAdLoadManager", "cached material dropped: its files are missing");
    }
}
