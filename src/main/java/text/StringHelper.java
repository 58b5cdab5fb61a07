package text;

/** Starts a StringBuilder with two pieces of text. */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
