package logger;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Hashing of names for cache files. */
public final class Logger {
    private Logger() {
    }

    /** MD5 of the text as lowercase hex, or null when it is empty. */
    public static String hash(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
