package app.di;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ViewModelComponent implements MainActivityInjector,
    SplashActivityInjector,
    nh.a_2,
    dagger.hilt.android.internal.managers.i_2,
    ph.a_2 {
  public final ViewModelComponent selfReference = this;
  public final SingletonComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;

  public ViewModelComponent(SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * Builds the view model factory from the application, the set of view model class names it may
   * create, and a holder of both components.
   */
  public final a9.a_2 a() {
    Application application = tf.k_2.e(singletonComponent.applicationModule.c);
    // Throws at once if the application module yields no Application, before any factory state is
    // built.
    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
    // Class names of the view models this factory can create
    ArrayList<String> list = new ArrayList<>(5);
    list.add("com.example.phonebostercharging.ui.antivirus.AntivirusViewModel");
    list.add("com.example.phonebostercharging.ui.appmanager.AppManagerViewModel");
    list.add("com.example.phonebostercharging.ui.cleanfile.CleanViewModel");
    list.add("com.example.phonebostercharging.ui.fastcharging.FastChargingViewModel");
    list.add("com.example.phonebostercharging.ui.phonebooster.PhoneBoosterViewModel");
    // With five names the last branch always runs; the result is unmodifiable, and a duplicated
    // name would collapse to one entry.
    Set<String> set = list.isEmpty() ? Collections.emptySet()
        : list.size() == 1 ? Collections.singleton(list.get(0))
        : Collections.unmodifiableSet(new HashSet<>(list));
    ProviderHolder builder = new ProviderHolder(singletonComponent, activityRetainedComponent);
    return new a9.a_2(application, set, builder, 14);
  }
}
