/*
 * Root of the dependency graph for the whole application. It keeps the application context module
 * and the data module. It also keeps one memoized provider per repository, so every consumer gets
 * the same repository instance. retainedComponentBuilder creates an ActivityRetainedComponent for
 * each activity's retained scope. The activity, fragment and view model components built beneath
 * it reach back here for their repositories.
 */
package app.di;

import app.data.DataModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SingletonComponent implements SingletonEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent {
  public final SingletonComponent selfReference = this;
  public final ApplicationContextModule applicationModule;
  public final DataModule dataModule;
  public Provider antivirusRepositoryProvider;
  public Provider appManagerRepositoryProvider;
  public Provider cleanRepositoryProvider;
  /**
   * Yields the OptimizeRepository that both the phone booster and fast charging view models
   * receive.
   */
  public Provider boosterRepositoryProvider;

  public SingletonComponent(DataModule dataModule, ApplicationContextModule applicationModule) {
    this.applicationModule = applicationModule;
    this.dataModule = dataModule;
    // DoubleCheck keeps the first get() result in a thread-safe way. The ids 0 to 3 must line up
    // with the branches in RepositoryProvider.get.
    antivirusRepositoryProvider = DoubleCheck.provider(new RepositoryProvider(this, 0));
    appManagerRepositoryProvider = DoubleCheck.provider(new RepositoryProvider(this, 1));
    cleanRepositoryProvider = DoubleCheck.provider(new RepositoryProvider(this, 2));
    boosterRepositoryProvider = DoubleCheck.provider(new RepositoryProvider(this, 3));
  }

  /** Builds the component that each activity's retained view model keeps across recreation. */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The saved state handle holder is ignored; the built component depends only on this
        // singleton.
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityRetainedComponent build() {
        // Each build returns a new retained component with its own lifecycle, while all of them
        // share these repositories.
        return new ActivityRetainedComponent(SingletonComponent.this);
      }
    };
  }
}
