/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.io.File;

/** Cache directories of the SDK, one set per cache type, under the app's cache directory. */
public final class CacheDirFactory {
    private CacheDirFactory() {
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
