package clevercache;

import java.io.File;

/** Where the ad cache keeps its files. */
public class CacheConfig {
    private final File cacheDir;

    public CacheConfig(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public File getCacheDir() {
        return cacheDir;
    }
}
