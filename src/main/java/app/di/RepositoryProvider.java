/*
 * Dagger provider that builds one of four repositories from the application context, chosen by id:
 * 0 antivirus, 1 app manager, 2 clean files, 3 optimize. The provider makes a new object on every
 * get. SingletonComponent wraps each provider in DoubleCheck, so each repository is actually built
 * once per component and then shared.
 */
package app.di;

import android.content.Context;

import app.data.DataModule;
import com.example.phonebostercharging.data.repository.AntivirusRepository;
import com.example.phonebostercharging.data.repository.AppManagerRepository;
import com.example.phonebostercharging.data.repository.CleanFilesRepository;
import com.example.phonebostercharging.data.repository.OptimizeRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Objects;
import javax.inject.Provider;

public final class RepositoryProvider implements Provider {
  /**
   * Supplies the application context module and the data module read in each branch.
   */
  public final SingletonComponent singletonComponent;
  /**
   * Fixed at construction; only 0 to 3 lead to a repository.
   */
  public final int id;

  public RepositoryProvider(SingletonComponent singletonComponent, int id) {
    this.singletonComponent = singletonComponent;
    this.id = id;
  }

  // Creates the repository selected by id
  @Override
  public final Object get() {
    // The nested checks unwind outward. For example, id 2 passes the first two checks and fails
    // the third, so it returns CleanFilesRepository; id 3 goes one level deeper to
    // OptimizeRepository.
    int id = this.id;
    if (id != 0) {
      if (id != 1) {
        if (id != 2) {
          if (id != 3) {
            // Any other id, such as 4 or -1, throws AssertionError with the id as its message.
            throw new AssertionError(this.id);
          }
          SingletonComponent component = singletonComponent;
          DataModule dataModule = component.dataModule;
          // The application context module returns the application it was built with.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
          // The data module is only null-checked; the repository is built from the context alone.
          Objects.requireNonNull(dataModule);
          return new OptimizeRepository(context);
        }
        SingletonComponent component = singletonComponent;
        DataModule dataModule = component.dataModule;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
        Objects.requireNonNull(dataModule);
        return new CleanFilesRepository(context);
      }
      SingletonComponent component = singletonComponent;
      DataModule dataModule = component.dataModule;
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
      Objects.requireNonNull(dataModule);
      return new AppManagerRepository(context);
    }
    SingletonComponent component = singletonComponent;
    DataModule dataModule = component.dataModule;
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
    Objects.requireNonNull(dataModule);
    return new AntivirusRepository(context);
  }
}
