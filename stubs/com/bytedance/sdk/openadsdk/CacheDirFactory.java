/*
 * Stand-in for the Pangle ad SDK; this is not the real SDK.
 * Written from the calls in the project's files, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.io.File;

/** Cache directories of the SDK, one set per cache type, under the app's cache directory. */
public final class CacheDirFactory {
    /** 0 for the app's internal cache directory, 1 for the external one. */
    public static int cacheType;

    private CacheDirFactory() {
    }

    public static int getCacheType() {
        return cacheType;
    }

    public static CacheDir getICacheDir(int type) {
        Context context = com.bytedance.sdk.openadsdk.core.s.a();
        return new CacheDir(new File(context.getCacheDir(), "pangle_cache_" + type));
    }

    /** One cache directory and its video subdirectory. */
    public static final class CacheDir {
        private final File root;

        CacheDir(File root) {
            this.root = root;
        }

        public String getRootPath() {
            root.mkdirs();
            return root.getAbsolutePath();
        }

        public String getVideoCacheDir() {
            File video = new File(root, "video");
            video.mkdirs();
            return video.getAbsolutePath();
        }
    }
}
