package vendorimpl;

import app.settings.CoordinatorListener;

import java.util.ArrayList;
import java.util.List;

import vendor.DeferredVendor;

/**
 * A deferred dependency whose value no one provides in this app (there is no analytics SDK), so
 * the listeners stay queued.
 */
public final class DeferredVendorImpl implements DeferredVendor {
    public final List<CoordinatorListener> pendingListeners = new ArrayList<>();

    public synchronized void whenAvailable(CoordinatorListener listener) {
        pendingListeners.add(listener);
    }
}
