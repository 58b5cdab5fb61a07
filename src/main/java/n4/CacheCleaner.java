package n4;

/** Clears a cache. */
public interface CacheCleaner {
    void clearCache();
}
