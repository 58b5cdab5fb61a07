/*
 * Supplies Hilt plumbing for PhoneBoosterFragment. A context wrapper, built lazily by
 * initComponentManager from the base context, stands in for the fragment's context and wraps its
 * layout inflater. A FragmentComponentManager, built lazily under a lock, supplies the generated
 * component. Either onAttach overload may be the one the framework calls; each builds the wrapper
 * after super.onAttach has set the base context. The injected flag makes the entry-point lookup
 * run at most once per instance.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.ui.phonebooster.PhoneBoosterFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import java.util.Objects;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPhoneBoosterFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread which skips the lock in generatedComponent still sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper componentManager;
    /**
     * Set by whichever onAttach overload runs first, so the entry-point lookup is not repeated on
     * later attaches.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper once and keeps it. A later base context is never rewrapped, which is why
     * onAttach(Activity) checks that any existing wrapper belongs to the incoming activity.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists. The inner check stops two racing
        // threads from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * Returns the wrapper rather than the raw context. Returns null whenever there is no base
     * context, before attach or after detach.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        }

        // Builds the wrapper here if getContext runs before onAttach has done so.
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when
        // initComponentManager wraps it.
        super.onAttach(context);
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            PhoneBoosterFragmentEntryPoint entryPoint = (PhoneBoosterFragmentEntryPoint) this.generatedComponent();
            PhoneBoosterFragment fragment = (PhoneBoosterFragment) this;
            Objects.requireNonNull(entryPoint);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater so that views inflated for this fragment receive the component-aware
        // context instead of the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // On a repeat attach, the wrapper built earlier must resolve to this same activity. A
        // fragment kept across an activity change fails this check with the given message.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            PhoneBoosterFragmentEntryPoint entryPoint = (PhoneBoosterFragmentEntryPoint) this.generatedComponent();
            PhoneBoosterFragment fragment = (PhoneBoosterFragment) this;
            Objects.requireNonNull(entryPoint);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Places Hilt's fragment factory over the inherited default factory, which stays the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
