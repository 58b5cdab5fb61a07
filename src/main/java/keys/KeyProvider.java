package keys;

/** Keys the SDK was given, by name; none is given here, so every name has the empty key. */
public final class KeyProvider {
    private KeyProvider() {
    }

    public static String get(String name) {
        return "";
    }
}
