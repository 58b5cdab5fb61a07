package app.adreport;

import app.util.PooledResource;

import com.bumptech.glide.util.pool.FactoryPools;

/** Makes the PooledResource wrappers of their pool (kind 8). */
public final class AppAdsHolder implements FactoryPools.Factory<PooledResource> {
    public final int kind;

    public AppAdsHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public PooledResource create() {
        return new PooledResource();
    }
}
