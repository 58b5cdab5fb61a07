package teltevik;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.ui.chargehistory.HistoryFragment;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.j_2;

import java.util.Objects;

import viewfactory.ViewFinder;

/**
 * Fragment base that creates its component managers on demand and runs injection once per
 * instance.
 */
public abstract class HiltBaseFragment extends BaseFragment implements ph.b_2 {
    public j_2 componentManager;
    public volatile h_2 generatedComponentManager;
    public final Object lock = new Object();
    public boolean injected;

    public HiltBaseFragment() {
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext() because this class's getContext() calls back into this
            // method and would recurse.
            Context context = super.getContext();
            this.componentManager = new j_2(context, this);
        }
    }

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field makes the instance built under the lock
        // visible to other threads, and only one is ever created.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new h_2(this);
                }
            }
        }
        return this.generatedComponentManager.b();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and componentManager was never built;
        // once built, componentManager is returned even after detach.
        if (super.getContext() == null && this.componentManager == null) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final v0_2 getDefaultViewModelProviderFactory() {
        return ViewFinder.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        // Injection runs only on the first attach
        if (!this.injected) {
            this.injected = true;
            // b() must yield a HistoryInjector and this fragment must be a HistoryFragment, or the
            // casts throw.
            HistoryInjector component = (HistoryInjector) this.b();
            HistoryFragment fragment = (HistoryFragment) this;
            Objects.requireNonNull(component);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every call wraps the inflater in a new j_2 built around this fragment.
        return LayoutInflater.from(new j_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 wrapper = this.componentManager;
        // Per the message, a repeated attach must use the same activity as the existing
        // componentManager.
        le.a_2.g(wrapper == null || h_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            HistoryInjector component = (HistoryInjector) this.b();
            HistoryFragment fragment = (HistoryFragment) this;
            Objects.requireNonNull(component);
        }
    }
}
