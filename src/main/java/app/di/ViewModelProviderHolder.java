/*
 * View-model-level component that ProviderHolder builds. It creates one ViewModelFactoryProvider
 * per view model class and gives Hilt's factory a map from class to provider. The providers are
 * not wrapped in DoubleCheck, so each lookup creates a new view model; keeping one instance per
 * owner is left to the owner's ViewModelStore.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelProviderHolder implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.android.components.ViewModelComponent,
    GeneratedComponent {
  /**
   * Ids 0 to 4 used below must match the branches in ViewModelFactoryProvider.get.
   */
  public ViewModelFactoryProvider antivirusViewModelProvider;
  public ViewModelFactoryProvider appManagerViewModelProvider;
  public ViewModelFactoryProvider cleanViewModelProvider;
  public ViewModelFactoryProvider fastChargingViewModelProvider;
  public ViewModelFactoryProvider phoneBoosterViewModelProvider;

  public ViewModelProviderHolder(SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    antivirusViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 0);
    appManagerViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 1);
    cleanViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 2);
    fastChargingViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 3);
    phoneBoosterViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 4);
  }

  /** The provider of each view model, keyed by the class names that ViewModelComponent lists. */
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // A new map on each call, keyed by fully qualified class names that must equal the names
    // ViewModelComponent lists.
    Map<String, Provider<ViewModel>> map = new HashMap<>();
    map.put("com.example.phonebostercharging.ui.antivirus.AntivirusViewModel", antivirusViewModelProvider);
    map.put("com.example.phonebostercharging.ui.appmanager.AppManagerViewModel", appManagerViewModelProvider);
    map.put("com.example.phonebostercharging.ui.cleanfile.CleanViewModel", cleanViewModelProvider);
    map.put("com.example.phonebostercharging.ui.fastcharging.FastChargingViewModel", fastChargingViewModelProvider);
    map.put("com.example.phonebostercharging.ui.phonebooster.PhoneBoosterViewModel", phoneBoosterViewModelProvider);
    // LazyClassKeyMap lets Hilt look up a provider by Class while the keys here stay strings.
    return LazyClassKeyMap.of(map);
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Empty: no view model here is created through an assisted factory.
    return Collections.emptyMap();
  }
}
