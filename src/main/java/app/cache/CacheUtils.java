package app.cache;

import android.util.Log;

import app.model.MaterialMeta;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import codec.HexUtils;

/**
 * Helpers of the app-open material cache.
 */
public final class CacheUtils {
    private CacheUtils() {
    }

    /** The MD5 of the text in hex: the file name a URL is cached under. */
    public static String hash(String text) {
        try {
            return HexUtils.toHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A cached material whose files are gone is not delivered. */
    public static void onCacheMissing(MaterialMeta meta) {
        Log.i("TTAppOpenAdLoadManager", "cached material dropped: its files are missing");
    }
}
