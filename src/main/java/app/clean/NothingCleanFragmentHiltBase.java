/*
 * Adds Hilt component support to the nothing-to-clean fragment on top of BaseFragment. It keeps
 * two lazily built objects: a component manager made under double-checked locking and a context
 * wrapper made from the host context. getContext and the inflater hand out that wrapper, and the
 * view-model factory is replaced by Hilt's. On first attach it fetches the component and casts it
 * to NothingCleanFragmentInjector, so the concrete subclass must be a NothingCleanFragment.
 */
package app.clean;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.ui.cleanfile.NothingCleanFragment;

import java.util.Objects;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class NothingCleanFragmentHiltBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built lazily from super.getContext() and never reset here, so it stays bound to the first
     * host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile because generatedComponent reads it without the lock on the fast path.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time component fetch, and both onAttach overloads share it.
     */
    public boolean injected = false;

    /**
     * Needs a non-null host context; both attach callbacks call it only after super.onAttach.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // The recheck under the lock makes sure only one manager is created when two threads
            // race past the first null check.
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach and after detach there is no context, so this returns null rather than
        // building a wrapper around null.
        if (super.getContext() == null) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass one, which handles any view model Hilt does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper context = this.componentManager;
        boolean sameActivity = true;
        // If a wrapper already exists it must come from this same activity; on first attach the
        // wrapper is null, so the check passes.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        }
        // A false result throws IllegalStateException and stops the attach.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Runs once per instance: fetches and checks the generated injector
        if (!this.injected) {
            this.injected = true;
            // The component must implement NothingCleanFragmentInjector, otherwise the cast throws
            // ClassCastException.
            NothingCleanFragmentInjector injector = (NothingCleanFragmentInjector) generatedComponent();
            NothingCleanFragment fragment = (NothingCleanFragment) this;
            Objects.requireNonNull(injector);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the fragment-wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // No activity check here; only the Activity overload performs it.
        super.onAttach(context);
        ensureComponentManager();
        // Runs once per instance: fetches and checks the generated injector
        if (!this.injected) {
            this.injected = true;
            NothingCleanFragmentInjector injector = (NothingCleanFragmentInjector) generatedComponent();
            NothingCleanFragment fragment = (NothingCleanFragment) this;
            Objects.requireNonNull(injector);
        }
    }
}
