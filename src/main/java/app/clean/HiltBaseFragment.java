package app.clean;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.ui.cleanfile.ScanCleanFileFragment;

import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that wraps its context and layout inflater in FragmentContextWrapper wrappers and
 * builds one FragmentComponentManager on demand. Injection runs on the first attach only.
 */
public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets other threads see the finished manager,
        // and the lock ensures only one FragmentComponentManager is ever built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, before attach or after detach, this returns null instead of
        // wrapping a null context.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Injection happens only once, on first attach.
        if (!this.injected) {
            // The flag is set first, so a later call to either onAttach overload skips this block.
            this.injected = true;
            FragmentEntryPoint fragmentEntryPoint = (FragmentEntryPoint) generatedComponent();
            // The cast means an attached instance must be a ScanCleanFileFragment, or attach
            // throws ClassCastException.
            ScanCleanFileFragment fragment = (ScanCleanFileFragment) this;
            Objects.requireNonNull(fragmentEntryPoint);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // This passes only when no wrapper exists yet or the activity found from the wrapper is this same
        // activity. Reattaching to another activity is the failing case.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentEntryPoint fragmentEntryPoint = (FragmentEntryPoint) generatedComponent();
            ScanCleanFileFragment fragment = (ScanCleanFileFragment) this;
            Objects.requireNonNull(fragmentEntryPoint);
        }
    }
}
