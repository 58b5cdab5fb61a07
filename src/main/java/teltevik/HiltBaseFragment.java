/*
 * Base fragment that plugs Hilt into the history screen. getContext and onGetLayoutInflater hand
 * out context wrappers bound to this fragment, and generatedComponent builds one
 * FragmentComponentManager lazily with double-checked locking. Both onAttach overloads run a
 * one-time component lookup guarded by injected. The Activity overload also rejects a re-attach
 * whose activity differs from the one held by the existing wrapper.
 */
package teltevik;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.ui.chargehistory.HistoryFragment;

import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach or getContext call and never cleared here, so it is reused across
     * detach and reattach.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();
    /**
     * Set before the lookup, so a later attach through either overload skips it.
     */
    public boolean injected;

    public HiltBaseFragment() {
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext because this class's getContext calls back into this method.
            Context context = super.getContext();
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null whenever there is no base context, before attach or after detach.
        if (super.getContext() == null) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to Hilt, which returns the factory this fragment
        // uses for its view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        // Injection runs only on the first attach
        if (!this.injected) {
            this.injected = true;
            // generatedComponent() must yield a HistoryInjector and this fragment must be a HistoryFragment, or the
            // casts throw.
            HistoryInjector component = (HistoryInjector) this.generatedComponent();
            HistoryFragment fragment = (HistoryFragment) this;
            Objects.requireNonNull(component);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every call wraps the inflater in a new FragmentContextWrapper built around this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentManager;
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // this same activity, or checkState throws with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Runs the same one-time lookup as the Context overload; the shared flag stops both
            // overloads from running it.
            HistoryInjector component = (HistoryInjector) this.generatedComponent();
            HistoryFragment fragment = (HistoryFragment) this;
            Objects.requireNonNull(component);
        }
    }
}
