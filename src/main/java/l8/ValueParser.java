package l8;

/** Turns a stored text value back into its object. */
public interface ValueParser {
    Object parseStringSet(String value);
}
