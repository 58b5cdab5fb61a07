package persistence;

/**
 * Lays out the ad SDK's files under the cache manager's directory.
 */
public final class CacheDesigner {

    public final CacheManager cacheManager;

    public CacheDesigner(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }
}
