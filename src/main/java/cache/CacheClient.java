/*
 * Holds the Cache given to its constructor for its users to reach.
 */
package cache;

/** Uses a cache. */
public final class CacheClient {
    public final Cache cache;

    public CacheClient(Cache cache) {
        this.cache = cache;
    }
}
