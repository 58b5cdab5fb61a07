/*
 * Turns a string into a fixed-length key built from its SHA-256 digest.
 */
package hash;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Turns a string into a cache key: the hex of its SHA-256 digest. */
public final class KeyUtil {
    private KeyUtil() {
    }

    public static String toKey(String value) {
        try {
            // The string is UTF-8 encoded first; a null value throws a NullPointerException here.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder key = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two characters, high half then low half. The mask undoes sign
                // extension, so byte 0xAB (-85) gives indices 10 and 11. The 32 digest bytes make
                // a 64-character key.
                key.append(chars.CharTables.CHARS[(b >> 4) & 0xF]).append(chars.CharTables.CHARS[b & 0xF]);
            }
            return key.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
