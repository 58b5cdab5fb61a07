package net;

/**
 * Values the SDK's requests carry.
 */
public final class NetUtils {
    private NetUtils() {
    }

    /** The system's HTTP user agent. */
    public static String getUserAgent() {
        return System.getProperty("http.agent", "");
    }
}
