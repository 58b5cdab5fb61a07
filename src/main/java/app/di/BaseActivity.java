/*
 * Base class for the app's Hilt-injected activities. kind selects the activity: inject treats 0 as
 * MainActivity and any other value as SplashActivity. Construction registers a context-available
 * listener, and that listener runs inject. inject asks a lazily created ActivityComponentManager
 * for the activity component, casts it to the matching injector, and sets a flag so this happens
 * once. getDefaultViewModelProviderFactory routes view model creation through the component's Hilt
 * factory.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import app.base.AppBaseActivity;
import com.example.phonebostercharging.MainActivity;
import com.example.phonebostercharging.SplashActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public abstract class BaseActivity extends AppBaseActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so the double-checked locking in getComponentManager publishes the fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Picks the injector cast in inject: 0 expects MainActivity, any other value SplashActivity.
     */
    public final int kind;
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object lock;
    /**
     * Set on the first inject call, so a later context callback injects nothing more.
     */
    public boolean injected = false;


    public BaseActivity(int id) {
        lock = new Object();
        kind = id;
        // Both branches register the context listener, which injects once a context is available.
        if (id != 1) {
            injected = false;
            registerContextListener();
        } else {
            registerContextListener();
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0:
                // The manager is created on first use and then reused for every later call.
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0:
                // Hilt's activity factory uses this activity's component entry point and wraps the
                // platform default factory passed in.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final void registerContextListener() {
        switch (kind) {
            case 0:
                // inject runs when the activity's context becomes available; the injected flag
                // makes any repeat call a no-op.
                addOnContextAvailableListener(context -> inject());
                break;
            default:
                addOnContextAvailableListener(context -> inject());
                break;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        switch (kind) {
            case 0:
                // The outer check skips the lock once the manager exists. The inner check stops
                // two threads that both saw null from each creating one.
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
        }
    }

    public final ActivityComponentManager createComponentManager() {
        switch (kind) {
            case 0:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    public final void inject() {
        switch (kind) {
            case 0:
                if (!injected) {
                    injected = true;
                    // The cast holds because the activity component is a ViewModelComponent, which
                    // implements both MainActivityInjector and SplashActivityInjector.
                    MainActivityInjector generatedInjector = (MainActivityInjector) generatedComponent();
                    // Throws ClassCastException if kind 0 is used by any class other than
                    // MainActivity.
                    MainActivity activity = (MainActivity) this;
                    // Nothing is injected into the activity itself
                    Objects.requireNonNull(generatedInjector);
                }
                break;
            default:
                if (!injected) {
                    injected = true;
                    SplashActivityInjector generatedInjector = (SplashActivityInjector) generatedComponent();
                    // Any non-zero kind expects a SplashActivity here.
                    SplashActivity activity = (SplashActivity) this;
                    // Nothing is injected into the activity itself
                    Objects.requireNonNull(generatedInjector);
                }
                break;
        }
    }
}
