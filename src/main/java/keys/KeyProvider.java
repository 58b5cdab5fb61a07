package keys;

import java.util.HashMap;
import java.util.Map;

/** Keys the SDK was given, by name; an unknown name has the empty key. */
public final class KeyProvider {
    private static final Map<String, String> KEYS = new HashMap<>();

    private KeyProvider() {
    }

    public static synchronized void put(String name, String key) {
        KEYS.put(name, key);
    }

    public static synchronized String get(String name) {
        String key = KEYS.get(name);
        return key == null ? "" : key;
    }
}
