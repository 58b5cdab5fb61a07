/*
 * Fragment base that supplies a wrapped context and a lazily built dependency component. Either
 * onAttach overload first wraps the host context through initializeComponentManager. On the first
 * attach it then fetches the generated component, casting it to FragmentDependencies and this
 * instance to SuccessFragment. getContext returns the wrapper instead of the raw context, and
 * onGetLayoutInflater wraps the inflater in the same way. The component holder is shared state
 * created under a lock. The injected flag makes injection run only once, even when both onAttach
 * overloads fire for the same attach.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.melrovik.libads.NativeAdMediumView;

import extensions.ViewUtils;
import com.example.phonebostercharging.ui.nothingtooptimize.SuccessFragment;

import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or getContext call with a live context; once set, the same
     * wrapper is kept for the life of the instance.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Built at most once under componentManagerLock. It is volatile so the unlocked first check in
     * generatedComponent() sees a fully constructed holder.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentManagerLock = new Object();
    /**
     * Whichever onAttach overload runs first sets this, and the other overload then skips
     * injection.
     */
    public boolean injected = false;

    /**
     * Lazily wraps the fragment's context.
     */
    public final void initializeComponentManager() {
        // The wrapper is built once, so later calls keep it even if super.getContext() changes;
        // onAttach(Activity) guards against a different activity.
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the fast path avoids the lock once the holder exists, and the
        // second check stops two threads from each building a holder.
        if (generatedComponentHolder == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before any attach both values are null, so null is returned instead of wrapping a
        // missing context; after detach the existing wrapper is still returned.
        if (super.getContext() == null && componentManager == null) {
            return null;
        }
        initializeComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentManager();
        // The generated component is only resolved once per instance.
        if (!injected) {
            injected = true;
            FragmentDependencies injector = (FragmentDependencies) generatedComponent();
            // Precondition: this instance must be a SuccessFragment, otherwise this cast throws
            // ClassCastException during attach.
            SuccessFragment fragment = (SuccessFragment) this;
            // Throws NullPointerException if the component is null, which fails the attach.
            Objects.requireNonNull(injector);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps the parent's inflater in a new FragmentContextWrapper, so inflated views
        // see the wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity, so
        // one instance cannot be reattached to another host.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentManager();
        if (!injected) {
            injected = true;
            // This is the same one-time injection as the Context overload, and it shares the same
            // injected flag.
            FragmentDependencies injector = (FragmentDependencies) generatedComponent();
            SuccessFragment fragment = (SuccessFragment) this;
            Objects.requireNonNull(injector);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is wrapped with Hilt's fragment factory, so ViewModels
        // obtained from this fragment go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Runs once the screen's view is inflated: the screen's observers. */
    public void initialize() {
        // Subclasses change the setup by overriding initObserver or this method.
        initObserver();
    }

    /** Shows the medium native slot; the ad preloaded into App.appComponent.target fills it. */
    public final void showNativeMediumAdPreloadAndFref(NativeAdMediumView nativeAdMediumView) {
        // This only makes the view visible through ViewUtils.show; nothing here loads or binds an
        // ad.
        ViewUtils.show(nativeAdMediumView);
    }
}
