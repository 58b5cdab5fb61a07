/*
 * Hilt base for UserAppFragment that supplies a wrapped context, layout inflater and view model
 * factory, and runs the injection step on attach. Both onAttach overloads first build the context
 * wrapper through initComponentManager, then fetch the fragment component from generatedComponent,
 * which shares one lazily made FragmentComponentManager across calls. The injected flag lets the
 * injection step run only once even when both overloads fire. getContext and onGetLayoutInflater
 * hand out the wrapped context rather than the bare one.
 */
package app.ui.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.ui.appmanager.UserAppFragment;

import java.util.Objects;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltUserAppFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Set before the component is fetched, so a second onAttach skips injection.
   */
  public boolean injected = false;

  /**
   * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentSupplier;

  /**
   * Built from the first non-null base context and reused; onAttach(Activity) checks that its
   * activity matches the newly attached one.
   */
  public FragmentContextWrapper componentManager;

  public final Object lock = new Object();

  public final void initComponentManager() {
    // Wraps only on the first call; later calls keep the existing wrapper.
    if (componentManager == null) {
      Context contextWrapped = super.getContext();
      componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextWrapped, this);

    }
  }

  // Created lazily on first use, double-checked under the lock.
  @Override
  public final Object generatedComponent() {
    if (componentSupplier == null) {
      synchronized (lock) {
        if (componentSupplier == null) {
          componentSupplier = new FragmentComponentManager(this);
        }
      }
    }
    return componentSupplier.generatedComponent();

  }

  @Override
  public final Context getContext() {
    // Null while the fragment has no context yet, otherwise the wrapping context.
    if (super.getContext() == null) {
      return null;

    }
    initComponentManager();
    return componentManager;

  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!injected) {
      injected = true;
      // The component must cast to UserAppFragmentInjector and this instance to UserAppFragment,
      // or attach fails with ClassCastException.
      UserAppFragmentInjector injector = (UserAppFragmentInjector) generatedComponent();
      UserAppFragment fragment = (UserAppFragment) this;
      Objects.requireNonNull(injector);
    }

  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped for this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));

  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapped context from an earlier attach must belong to the same activity.
    FragmentContextWrapper componentManager = this.componentManager;
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initComponentManager();
    if (!injected) {
      injected = true;
      UserAppFragmentInjector injector = (UserAppFragmentInjector) generatedComponent();
      UserAppFragment fragment = (UserAppFragment) this;
      Objects.requireNonNull(injector);
    }

  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's fragment factory instead of returning it directly.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

  }
}
