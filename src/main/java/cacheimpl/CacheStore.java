package cacheimpl;

import cache.Cache;

import entries.CacheEntry;

import java.util.HashMap;
import java.util.Map;

/** A cache in memory. */
public final class CacheStore implements Cache {
    public final Map<String, CacheEntry> entries = new HashMap<>();

    /** Stores the entry under the key; false when either is missing. */
    public synchronized boolean put(String key, CacheEntry entry) {
        if (key == null || entry == null) {
            return false;
        }
        entries.put(key, entry);
        return true;
    }
}
