package videocache;

import cachedb.CacheStore;

/**
 * Settings of the video cache: its header store and whether it logs.
 */
public final class CacheConfig {
    public static volatile CacheStore store;
    public static volatile boolean debugEnabled;

    private CacheConfig() {
    }
}
