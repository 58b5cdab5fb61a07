package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;

/**
 * Makes a DecodeJob (its constructor is package-private) for the copy of Glide's decode job
 * factory that is merged into AdCallbackAdapter. diskCacheProvider is a DecodeJob.DiskCacheProvider.
 */
public final class DecodeJobAccess {
    private DecodeJobAccess() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object newDecodeJob(Object diskCacheProvider, Pools.Pool pool) {
        return new DecodeJob((DecodeJob.DiskCacheProvider) diskCacheProvider, pool);
    }
}
