package app.storage;

/**
 * Values of the SDK's stats events.
 */
public final class ValueUtils {
    private ValueUtils() {
    }

    /** The ad type code of an event tag; the SDK's table of tags is not rebuilt, so each gives 0 (unknown). */
    public static int normalize(String tag) {
        return 0;
    }
}
