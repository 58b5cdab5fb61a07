package logging;

import android.util.Log;

import codec.HexUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The SDK's logcat logger. Where a call names a tag, it comes first.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    /** A debug call whose message was left out; there is nothing to write. */
    public static void debug() {
    }

    /** A trace call whose message was left out; there is nothing to write. */
    public static void trace() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** A debug line of one module of the SDK. */
    public static void debug(String tag, String module, String message) {
        Log.d(tag, module + ": " + message);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    /** An error call whose message was left out; there is nothing to write. */
    public static void error() {
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void error(String tag, String module, String message) {
        Log.e(tag, module + ": " + message);
    }

    public static void error(String tag, String module, String message, Throwable error) {
        Log.e(tag, module + ": " + message, error);
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String module, String message, Throwable error) {
        Log.e(tag, module + ": " + message, error);
    }

    public static void logWarn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The MD5 digest of the text in lower-case hex, as requests sign their bodies with it. */
    public static String digest(String text) {
        try {
            return HexUtils.toHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logEvent(String tag, String event, String message) {
        Log.d(tag, event + ": " + message);
    }
}
