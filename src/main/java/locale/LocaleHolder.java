package locale;

import java.util.Locale;

/**
 * The language picked on the language screen, for the rest of the process; the language list
 * ticks the row whose code is its language. Null until a language is picked.
 */
public final class LocaleHolder {
    public static Locale locale;

    private LocaleHolder() {
    }
}
