package strings;

/** String building helpers: the StringBuilder starts that compiled string concatenations were turned into. */
public final class StringUtil {
    private StringUtil() {
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startWithInt(String before, int value, String after) {
        return new StringBuilder(before).append(value).append(after);
    }

    public static StringBuilder newBuilderWith(String before, int value, String after) {
        return new StringBuilder(before).append(value).append(after);
    }

    /** Appends the parts to the builder in order and returns the whole text. */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
