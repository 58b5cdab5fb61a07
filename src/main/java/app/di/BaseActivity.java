package app.di;

import androidx.lifecycle.ViewModelProvider;

import app.base.AppBaseActivity;
import com.example.phonebostercharging.MainActivity;
import com.example.phonebostercharging.SplashActivity;

import java.util.Objects;

/**
 * kind 0 must be a MainActivity and any other kind a SplashActivity, or inject() throws
 * ClassCastException. The other switches run the same code for every kind.
 */
public abstract class BaseActivity extends AppBaseActivity implements ph.b_2 {
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final int kind;
    public final Object lock;
    public boolean injected = false;


    public BaseActivity(int id) {
        lock = new Object();
        kind = id;
        // Both branches register the context listener; only the argument passed inside
        // registerContextListener differs, 1 for kind 0 and 2 otherwise.
        if (id != 1) {
            injected = false;
            registerContextListener();
        } else {
            registerContextListener();
        }
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return getComponentManager().b();
            default:
                return getComponentManager().b();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0:
                return ji.s.y(this, super.getDefaultViewModelProviderFactory());
            default:
                return ji.s.y(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final void registerContextListener() {
        switch (kind) {
            case 0:
                // The second argument is fixed per kind: 1 for kind 0, 2 for every other kind.
                i(new androidx.appcompat.app.l_2(this, 1));
                break;
            default:
                i(new androidx.appcompat.app.l_2(this, 2));
                break;
        }
    }

    /**
     * Double-checked locking: the volatile field lets other threads see a fully built manager, and
     * the lock makes sure only one manager is ever created.
     */
    public final dagger.hilt.android.internal.managers.b_2 getComponentManager() {
        switch (kind) {
            case 0:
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

    public final dagger.hilt.android.internal.managers.b_2 createComponentManager() {
        switch (kind) {
            case 0:
                return new dagger.hilt.android.internal.managers.b_2(this);
            default:
                return new dagger.hilt.android.internal.managers.b_2(this);
        }
    }

    /**
     * The flag is set before the lookup, so a failing lookup or cast is not retried on a later
     * call.
     */
    public final void inject() {
        switch (kind) {
            case 0:
                if (!injected) {
                    injected = true;
                    MainActivityInjector generatedInjector = (MainActivityInjector) b();
                    MainActivity activity = (MainActivity) this;
                    // Nothing is injected into the activity itself
                    Objects.requireNonNull(generatedInjector);
                }
                break;
            default:
                if (!injected) {
                    injected = true;
                    SplashActivityInjector generatedInjector = (SplashActivityInjector) b();
                    SplashActivity activity = (SplashActivity) this;
                    // Nothing is injected into the activity itself
                    Objects.requireNonNull(generatedInjector);
                }
                break;
        }
    }
}
