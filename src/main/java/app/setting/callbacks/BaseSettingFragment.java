/*
 * Hilt base for the settings fragment. It wraps the fragment's context in a
 * FragmentContextWrapper, builds the FragmentComponentManager lazily, and runs a one-time
 * injection step on the first attach. getContext, onAttach and onGetLayoutInflater all rely on the
 * wrapper. ensureComponentManager creates the stored wrapper on first need, and later calls reuse
 * it. Both onAttach overloads share the injected flag, so whichever runs first does the step and
 * the other skips it.
 */
package app.setting.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.ui.setting.SettingFragment;

import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseSettingFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentManager;
    /**
     * Lazily built with double-checked locking. Because the field is volatile, a thread that reads
     * it as non-null also sees a fully built manager. componentLock guards creation.
     */
    public volatile FragmentComponentManager generatedComponent = null;
    public final Object componentLock = new Object();
    /**
     * Set before the injection step, so a second attach, or the other onAttach overload, does not
     * repeat it.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only when none is stored. Later calls keep the first wrapper even if the
     * base context changes.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null whenever there is no base context, before attach or after detach. Otherwise
        // callers get the wrapper, never the raw framework context.
        if (super.getContext() == null) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast throws ClassCastException if any class other than SettingFragment extends
            // this base.
            SettingFragment fragment = (SettingFragment) this;
            Objects.requireNonNull(injector);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the parent inflater in a fresh FragmentContextWrapper, so inflated views get the wrapped
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentmanager = this.componentManager;
        // Fails when a wrapper from an earlier attach exists and belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(componentmanager == null || FragmentComponentManager.findActivity(componentmanager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            SettingFragment fragment = (SettingFragment) this;
            Objects.requireNonNull(injector);
        }
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's default factory to Hilt's DefaultViewModelFactories, which returns
        // the factory used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
