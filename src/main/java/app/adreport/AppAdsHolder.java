package app.adreport;

import adevent.AdEvent;

import app.util.PooledResource;

import com.bumptech.glide.util.pool.FactoryPools;

import dispatch.EventDispatcher;

import idgen.IdGenerator;

import org.json.JSONObject;

/**
 * Makes the PooledResource wrappers of their pool (kind 8); the shared instance (kind 0) reports
 * the SDK's own stats events.
 */
public final class AppAdsHolder implements FactoryPools.Factory<PooledResource> {
    private static final AppAdsHolder INSTANCE = new AppAdsHolder(0);

    public final int kind;

    public static AppAdsHolder getInstance() {
        return INSTANCE;
    }

    /** Queues a stats event (type 1) with its label for upload. */
    public void report(String label, JSONObject data) {
        JSONObject event = data != null ? data : new JSONObject();
        try {
            event.put("label", label);
        } catch (Exception ignored) {
        }
        AdEvent stats = new AdEvent(IdGenerator.newId(), event);
        stats.type = 1;
        EventDispatcher.INSTANCE.dispatch(stats);
    }

    public AppAdsHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public PooledResource create() {
        return new PooledResource();
    }
}
