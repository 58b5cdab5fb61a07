package a0;

/** String building helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
