package app.setting.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.ui.setting.SettingFragment;

import dagger.hilt.android.internal.managers.j_2;

import java.util.Objects;

import ji.s;

/**
 * Base for SettingFragment. It wraps the fragment context and builds the component holder lazily.
 * Both onAttach overloads cast this to SettingFragment, so any other subclass fails with
 * ClassCastException on attach.
 */
public abstract class BaseSettingFragment extends BaseFragment implements ph.b_2 {
    public j_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.h_2 generatedComponent = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Built once from the framework context and reused afterwards.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new j_2(super.getContext(), this);
        }
    }

    @Override
    public final Object b() {
        // Double-checked locking. The field is volatile so other threads never see a half-built
        // holder.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.h_2(this);
                }
            }
        }
        return this.generatedComponent.b();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only before the first attach. After that, callers always get the wrapper, never the
        // raw framework context.
        if (super.getContext() == null && this.componentManager == null) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The injected flag makes this step run once even when both onAttach overloads fire.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) b();
            SettingFragment fragment = (SettingFragment) this;
            Objects.requireNonNull(injector);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the parent inflater in a fresh j_2, so inflated views get the wrapped
        // context.
        return LayoutInflater.from(new j_2(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 componentmanager = this.componentManager;
        // The condition holds on the first attach, or when reattaching to the same activity the
        // existing wrapper was built with.
        le.a_2.g(componentmanager == null || dagger.hilt.android.internal.managers.h_2.c(componentmanager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) b();
            SettingFragment fragment = (SettingFragment) this;
            Objects.requireNonNull(injector);
        }
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final v0_2 getDefaultViewModelProviderFactory() {
        return s.D(this, super.getDefaultViewModelProviderFactory());
    }
}
