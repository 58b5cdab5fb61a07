/*
 * Holds a settings provider and cache that start as default and stub implementations; both are
 * volatile, so a replacement written on one thread is seen by readers on others. The constructor
 * registers a CoordinatorListener with the deferred vendor, which must be a DeferredVendorImpl or
 * the cast fails.
 */
package app.settings;

import java.util.ArrayList;

import provider.DefaultSettingsProvider;
import provider.SettingsProvider;
import settingsstore.SettingsCache;
import stub.StubSettingsCache;
import vendor.DeferredVendor;
import vendorimpl.DeferredVendorImpl;

public final class SettingsCoordinator {

    public volatile SettingsProvider settingsProvider;
    public final ArrayList pendingListeners;
    public volatile SettingsCache settingsCache;


    public SettingsCoordinator(DeferredVendor deferredVendor) {
        settingsProvider = new DefaultSettingsProvider();
        settingsCache = new StubSettingsCache();
        pendingListeners = new ArrayList();
        CoordinatorListener listener = new CoordinatorListener(this);
        ((DeferredVendorImpl) deferredVendor).whenAvailable(listener);
    }

}
