/*
 * Base class for the add-widget fragment. It wraps the host context in a FragmentContextWrapper
 * and lazily builds one FragmentComponentManager. On the first attach it casts the generated
 * component to AddWidgetFragmentInjector and checks that it is not null. Both onAttach overloads
 * run ensureComponentManager before that step, and the injected flag makes the step run once per
 * instance. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups through them
 * reach the fragment component. The default ViewModel factory is the superclass factory passed
 * through DefaultViewModelFactories.
 */
package app.widget.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.widget.AddWidgetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import java.util.Objects;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

// Hilt base class for AddWidgetFragment
public abstract class AbstractAddWidgetHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * This is created at most once, under componentLock. It is volatile so that the unlocked read
     * in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The flag is set before the component lookup, so a second onAttach call on the same instance
     * skips that lookup.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt on a wrapped context, so views it inflates see the fragment's
        // component instead of only the activity's.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public FragmentContextWrapper contextWrapper;

    public final void ensureComponentManager() {
        // The wrapper is built once from the raw host context. Later calls reuse it, and
        // getContext and the activity check in onAttach rely on that.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            AddWidgetFragmentInjector injector = (AddWidgetFragmentInjector) generatedComponent();
            AddWidgetFragment fragment = (AddWidgetFragment) this;
            Objects.requireNonNull(injector);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This rejects a re-attach to a different activity. Once a wrapper exists, the activity it
        // wraps must be the one passed in now.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            AddWidgetFragmentInjector injector = (AddWidgetFragmentInjector) generatedComponent();
            AddWidgetFragment fragment = (AddWidgetFragment) this;
            Objects.requireNonNull(injector);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids taking the lock on every call. The locked check stops two
        // threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // This returns null only before any attach, when there is neither a host context nor a
        // cached wrapper. Once a wrapper exists, it is returned even if the host context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
