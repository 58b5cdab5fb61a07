package persistence;

import android.content.Context;

import java.io.File;

/**
 * Where the ad SDK keeps its files: the app's cache directory.
 */
public final class CacheManager {

    public final Context context;

    public CacheManager(Context context) {
        this.context = context;
    }

    public File getCacheDir() {
        return context.getCacheDir();
    }
}
