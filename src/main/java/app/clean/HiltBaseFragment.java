package app.clean;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.ui.cleanfile.ScanCleanFileFragment;

import java.util.Objects;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.j_2;
import ji.s;
import le.a_2;
import ph.b_2;

/**
 * Base fragment that wraps its context and layout inflater in j_2 wrappers and builds one h_2
 * component manager on demand. Injection runs on the first attach only.
 */
public abstract class HiltBaseFragment extends BaseFragment implements b_2 {

    public j_2 componentContext;
    public volatile h_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new j_2(super.getContext(), this);
        }
    }

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets other threads see the finished manager,
        // and the lock ensures only one h_2 is ever built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new h_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and no wrapper yet, this returns null instead of
        // wrapping a null context.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final v0_2 getDefaultViewModelProviderFactory() {
        return s.D(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new j_2(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Injection happens only once, on first attach.
        if (!this.injected) {
            // The flag is set first, so a later call to either onAttach overload skips this block.
            this.injected = true;
            FragmentEntryPoint fragmentEntryPoint = (FragmentEntryPoint) b();
            // The cast means an attached instance must be a ScanCleanFileFragment, or attach
            // throws ClassCastException.
            ScanCleanFileFragment fragment = (ScanCleanFileFragment) this;
            Objects.requireNonNull(fragmentEntryPoint);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.componentContext;
        // This passes only when no wrapper exists yet or the wrapper's h_2.c result is this same
        // activity. Reattaching to another activity is the failing case.
        a_2.g(contextWrapper == null || h_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentEntryPoint fragmentEntryPoint = (FragmentEntryPoint) b();
            ScanCleanFileFragment fragment = (ScanCleanFileFragment) this;
            Objects.requireNonNull(fragmentEntryPoint);
        }
    }
}
