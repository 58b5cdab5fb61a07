/*
 * Gives ScanBoosterFragment its Hilt wiring. A lazily built context wrapper replaces the
 * fragment's context and wraps its inflater, and a lazily built component manager supplies the
 * generated component. On the first attach, through either overload, the ScanBoosterEntryPoint is
 * looked up from that component. Wrapper creation depends on super.onAttach having already set the
 * base context. The injected flag guards the one-time lookup, and the view-model factory comes
 * from Hilt layered over the inherited one.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.ui.phonebooster.ScanBoosterFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import java.util.Objects;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltScanBoosterFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Written only inside the lock in generatedComponent; volatile makes the unlocked first read
     * see a complete object.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public FragmentContextWrapper componentManager;

    /**
     * Reads the raw base context from the superclass, because this class's own getContext returns
     * the wrapper. Called before attach, it would wrap a null context.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked check keeps later calls cheap, and the locked
        // check guarantees a single manager per fragment.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned whenever there is no base context, such as before attach or after
        // detach. Otherwise callers get the wrapper.
        if (super.getContext() == null) {
            return null;
        } else {
            this.initComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first, so initComponentManager has a real base context to wrap.
        super.onAttach(context);
        this.initComponentManager();
        // Flipped before the lookup, so a second attach through the other overload skips it.
        if (!this.injected) {
            this.injected = true;
            ScanBoosterEntryPoint entryPoint = (ScanBoosterEntryPoint) this.generatedComponent();
            ScanBoosterFragment fragment = (ScanBoosterFragment) this;
            Objects.requireNonNull(entryPoint);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation then goes through a context tied to this fragment's component, not the bare
        // inflater context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // A wrapper left from an earlier attach must point at the same activity; otherwise the
        // check fails with the given message.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ScanBoosterEntryPoint entryPoint = (ScanBoosterEntryPoint) this.generatedComponent();
            ScanBoosterFragment fragment = (ScanBoosterFragment) this;
            Objects.requireNonNull(entryPoint);
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's factory is built around the default factory the superclass would return.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
