package keyvalue;

import java.util.HashMap;
import java.util.Map;

/** Key-value metadata for crash reports; maxEntrySize bounds a key's or value's length. */
public final class KeyValueStore {
    public final Map<String, String> entries = new HashMap<>();
    public final int maxEntrySize;

    public KeyValueStore(int maxEntrySize) {
        this.maxEntrySize = maxEntrySize;
    }
}
