/*
 * Static checks; requireNotEmpty rejects null or empty strings with an IllegalArgumentException
 * naming the argument.
 */
package validation;

/** Argument checks that throw IllegalArgumentException. */
public final class ArgumentCheck {
    private ArgumentCheck() {
    }

    public static void requireNotEmpty(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Argument '" + name + "' cannot be null or empty");
        }
    }
}
