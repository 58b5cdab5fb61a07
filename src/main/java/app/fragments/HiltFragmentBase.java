package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.ui.nothingtooptimize.SuccessFragment;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.j_2;

import java.util.Objects;

import ji.s;

public abstract class HiltFragmentBase extends BaseFragment implements ph.b_2 {
    public j_2 componentManager;
    /**
     * Built at most once under componentManagerLock. It is volatile so the unlocked first check in
     * b() sees a fully constructed holder.
     */
    public volatile h_2 generatedComponentHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Lazily wraps the fragment's context.
     */
    public final void initializeComponentManager() {
        if (componentManager == null) {
            componentManager = new j_2(super.getContext(), this);
        }
    }

    @Override
    public final Object b() {
        if (generatedComponentHolder == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new h_2(this);
                }
            }
        }
        return generatedComponentHolder.b();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no context and no wrapper exists. Once the
        // wrapper is built, it is returned even after detach.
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
            NativeAdsManager injector = (NativeAdsManager) b();
            SuccessFragment fragment = (SuccessFragment) this;
            // The cast above throws if this is not a SuccessFragment. A null component fails here
            // instead of later.
            Objects.requireNonNull(injector);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps the parent's inflater in a new j_2, so inflated views see the wrapped
        // context.
        return LayoutInflater.from(new j_2(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach with a different activity, using the message given. The first
        // wrapper is kept for the fragment's life.
        le.a_2.g(
                componentManager == null || h_2.c(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentManager();
        // Shares the injected flag with onAttach(Context), so whichever overload runs first does
        // the one-time resolution.
        if (!injected) {
            injected = true;
            NativeAdsManager injector = (NativeAdsManager) b();
            SuccessFragment fragment = (SuccessFragment) this;
            Objects.requireNonNull(injector);
        }
    }

    @Override
    public final v0_2 getDefaultViewModelProviderFactory() {
        return s.D(this, super.getDefaultViewModelProviderFactory());
    }
}
