package strings;

/** String building helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
