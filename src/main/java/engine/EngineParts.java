package engine;

import androidx.core.util.Pools;

/** What Glide's decode jobs are made from: the disk cache provider and the pool they return to. */
public final class EngineParts {
    public final Object cacheProvider;
    public final Pools.Pool pool;

    public EngineParts(Object cacheProvider, Pools.Pool pool) {
        this.cacheProvider = cacheProvider;
        this.pool = pool;
    }
}
