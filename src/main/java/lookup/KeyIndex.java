package lookup;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache keys in use, with how many readers each has; lock the index to read or change it.
 */
public final class KeyIndex {
    public final Map<String, Integer> keys = new HashMap<>();
}
