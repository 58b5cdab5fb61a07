package app.di;

public final class ViewModelProviderHolder implements nh.d_2,
    ph.a_2 {
  public ViewModelFactoryProvider antivirusViewModelProvider;
  public ViewModelFactoryProvider appManagerViewModelProvider;
  public ViewModelFactoryProvider cleanViewModelProvider;
  public ViewModelFactoryProvider fastChargingViewModelProvider;
  public ViewModelFactoryProvider phoneBoosterViewModelProvider;

  public ViewModelProviderHolder(SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    // These ids must match the branches in ViewModelFactoryProvider.get(); a shifted id would hand
    // out the wrong view model type.
    antivirusViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 0);
    appManagerViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 1);
    cleanViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 2);
    fastChargingViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 3);
    phoneBoosterViewModelProvider = new ViewModelFactoryProvider(singletonComponent, 4);
  }
}
