/*
 * Wraps a Resource in an object taken from a thread-safe pool of up to 20 instances, forwarding
 * class, value and size queries to the wrapped resource. obtain() hands out a locked wrapper.
 * Calling recycle() while it is locked only marks it, and the later unlock() finishes the job by
 * recycling the inner resource, dropping it and returning the wrapper to the pool.
 */
package app.util;

import androidx.core.util.Pools;

import app.adreport.AppAdsHolder;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.util.Objects;

public final class PooledResource implements Resource, FactoryPools.Poolable {
    public static final Pools.Pool POOL = FactoryPools.threadSafe(20, new AppAdsHolder(8));
    public final StateVerifier verifier = StateVerifier.newInstance();
    public Resource resource;
    public boolean isLocked;
    public boolean isRecycled;

    public static PooledResource obtain(Resource toWrap) {
        PooledResource result = (PooledResource) POOL.acquire();
        // Glide's factory pool creates a new instance when it is empty, so this check fails only
        // if the factory yields null.
        Objects.requireNonNull(result, "Argument must not be null");
        result.isRecycled = false;
        result.isLocked = true;
        result.resource = toWrap;
        return result;
    }

    @Override
    public Class getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Object get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        verifier.throwIfRecycled();
        isRecycled = true;

        // While locked, recycling is deferred until unlock().
        if (!isLocked) {
            resource.recycle();
            resource = null;
            POOL.release(this);
        }
    }

    public synchronized void unlock() {
        verifier.throwIfRecycled();
        // A second unlock() on the same wrapper throws here.
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;
        if (isRecycled) {
            // Completes a recycle that arrived while locked; isLocked is now false, so recycle()
            // releases the resource and the wrapper.
            recycle();
        }
    }

    @Override
    public StateVerifier getVerifier() {
        return verifier;
    }
}
