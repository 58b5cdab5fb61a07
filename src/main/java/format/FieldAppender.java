package format;

/** Appends a field's value, the quote that closes it and the text of the next field. */
public final class FieldAppender {
    private FieldAppender() {
    }

    public static void appendField(StringBuilder builder, String value, char quote, String next) {
        builder.append(value).append(quote).append(next);
    }
}
