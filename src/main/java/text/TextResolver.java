package text;

/**
 * The code's hidden texts. They stay hidden: a text comes back as it was given.
 */
public final class TextResolver {
    private TextResolver() {
    }

    public static String resolve(String text) {
        return text;
    }
}
