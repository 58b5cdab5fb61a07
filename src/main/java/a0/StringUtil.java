package a0;

/** String building helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    /** One step of a data class hash: (hash + text's hash) times factor. */
    public static int combineHash(String text, int hash, int factor) {
        return (hash + text.hashCode()) * factor;
    }
}
