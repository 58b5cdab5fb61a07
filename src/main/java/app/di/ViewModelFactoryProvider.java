/*
 * Creates a new view model on every get, chosen by id: 0 antivirus, 1 app manager, 2 clean, 3 fast
 * charging, 4 phone booster. Each view model takes its repository from SingletonComponent's
 * memoized providers. So the view models are new objects, while the repositories they hold are
 * shared.
 */
package app.di;

import com.example.phonebostercharging.data.repository.AntivirusRepository;
import com.example.phonebostercharging.data.repository.AppManagerRepository;
import com.example.phonebostercharging.data.repository.CleanFilesRepository;
import com.example.phonebostercharging.data.repository.OptimizeRepository;
import com.example.phonebostercharging.ui.antivirus.AntivirusViewModel;
import com.example.phonebostercharging.ui.appmanager.AppManagerViewModel;
import com.example.phonebostercharging.ui.cleanfile.CleanViewModel;
import com.example.phonebostercharging.ui.fastcharging.FastChargingViewModel;
import com.example.phonebostercharging.ui.phonebooster.PhoneBoosterViewModel;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider {
  public final SingletonComponent singletonComponent;
  public final int id;

  public ViewModelFactoryProvider(SingletonComponent singletonComponent, int id) {
    this.singletonComponent = singletonComponent;
    this.id = id;
  }

  // Creates the view model selected by id
  @Override
  public final Object get() {
    // For example, id 3 passes the first three checks and fails the fourth, so it returns
    // FastChargingViewModel; id 4 goes one level deeper to PhoneBoosterViewModel.
    int id = this.id;
    if (id != 0) {
      if (id != 1) {
        if (id != 2) {
          if (id != 3) {
            if (id != 4) {
              // Any id outside 0 to 4 throws AssertionError carrying the id.
              throw new AssertionError(this.id);
            }
            // Ids 3 and 4 both receive the same OptimizeRepository instance.
            return new PhoneBoosterViewModel((OptimizeRepository) singletonComponent.boosterRepositoryProvider.get());
          }
          return new FastChargingViewModel((OptimizeRepository) singletonComponent.boosterRepositoryProvider.get());
        }
        return new CleanViewModel((CleanFilesRepository) singletonComponent.cleanRepositoryProvider.get());
      }
      return new AppManagerViewModel((AppManagerRepository) singletonComponent.appManagerRepositoryProvider.get());
    }
    return new AntivirusViewModel((AntivirusRepository) singletonComponent.antivirusRepositoryProvider.get());
  }
}
