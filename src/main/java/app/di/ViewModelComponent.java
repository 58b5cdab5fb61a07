/*
 * Activity-level component that ActivityRetainedComponent builds for each activity. It is the
 * injector for both MainActivity and SplashActivity, builds Hilt's view model factory, and builds
 * a ViewComponentImpl for each fragment. The factory is assembled from five view model class names
 * and a ProviderHolder of the singleton and retained components. That holder later builds a
 * ViewModelProviderHolder, whose map supplies the providers. The names listed here must match that
 * map's keys; a name missing from either leaves that view model without a Hilt provider.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ViewModelComponent implements MainActivityInjector,
    SplashActivityInjector,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ActivityComponent,
    GeneratedComponent {
  public final ViewModelComponent selfReference = this;
  public final SingletonComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;

  public ViewModelComponent(SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * Builds the view model factory from the set of view model class names it may create and a
   * holder of both components; the application is only checked to exist.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule);
    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
    // Class names of the view models this factory can create
    ArrayList<String> list = new ArrayList<>(5);
    list.add("com.example.phonebostercharging.ui.antivirus.AntivirusViewModel");
    list.add("com.example.phonebostercharging.ui.appmanager.AppManagerViewModel");
    list.add("com.example.phonebostercharging.ui.cleanfile.CleanViewModel");
    list.add("com.example.phonebostercharging.ui.fastcharging.FastChargingViewModel");
    list.add("com.example.phonebostercharging.ui.phonebooster.PhoneBoosterViewModel");
    // Chooses the set by size; with five names it takes the HashSet branch, which would also drop
    // a repeated name.
    Set<String> set = list.isEmpty() ? Collections.emptySet()
        : list.size() == 1 ? Collections.singleton(list.get(0))
        : Collections.unmodifiableSet(new HashSet<>(list));
    // A new builder on each call; it receives the saved state handle and then builds the
    // view-model-level component.
    ProviderHolder builder = new ProviderHolder(singletonComponent, activityRetainedComponent);
    Map<String, Boolean> keys = new HashMap<>();
    // Each name maps to TRUE, giving the key map that lists which view model classes this factory
    // serves.
    for (String name : set) {
      keys.put(name, Boolean.TRUE);
    }
    // LazyClassKeyMap matches its string keys against classes only when looked up, so the names
    // are not resolved here.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys), builder);
  }

  /** Builds the component of each fragment of this activity. */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        // The fragment argument is ignored; every fragment gets a component bound only to this
        // activity component.
        return this;
      }

      @Override
      public FragmentComponent build() {
        // Each build returns a new fragment component.
        return new ViewComponentImpl(ViewModelComponent.this);
      }
    };
  }
}
