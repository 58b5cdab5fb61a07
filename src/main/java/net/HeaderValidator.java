/*
 * Checks HTTP header names and values one character at a time and throws on the first bad one. A
 * name must be non-null, non-empty printable ASCII with no spaces. A value may also hold spaces
 * and tabs, but no other control characters and nothing at or above 127.
 */
package net;

/** Rejects header names and values that cannot go on the wire. */
public final class HeaderValidator {
    private HeaderValidator() {
    }

    public static void checkName(String name) {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Space (32) and every control character fall under c <= ' ', so "Content Type" fails
            // at index 7. DEL (127) and all non-ASCII characters fail the second test.
            if (c <= ' ' || c >= 127) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
    }

    public static void checkValue(String value, String name) {
        if (value == null) {
            throw new NullPointerException("value for name " + name + " == null");
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // A tab (9) is the only character below a space that passes, so "a\tb" is accepted and
            // "a\nb" fails at index 1.
            if ((c < ' ' && c != '\t') || c >= 127) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value");
            }
        }
    }
}
