package app.di;

import app.data.DataModule;

public final class SingletonComponent implements SingletonEntryPoint,
    dagger.hilt.android.internal.managers.d_2,
    ph.a_2 {
  public final SingletonComponent selfReference = this;
  public final i.a_2 applicationModule;
  public final DataModule dataModule;
  public rh.a_2 antivirusRepositoryProvider;
  public rh.a_2 appManagerRepositoryProvider;
  public rh.a_2 cleanRepositoryProvider;
  public rh.a_2 boosterRepositoryProvider;

  public SingletonComponent(DataModule dataModule, i.a_2 applicationModule) {
    // Both modules are assigned before the providers are made, because the providers read them
    // back from this component whenever get() runs.
    this.applicationModule = applicationModule;
    this.dataModule = dataModule;
    // Ids 0 to 3 must match the branches in RepositoryProvider.get().
    antivirusRepositoryProvider = qh.a_2.a(new RepositoryProvider(this, 0));
    appManagerRepositoryProvider = qh.a_2.a(new RepositoryProvider(this, 1));
    cleanRepositoryProvider = qh.a_2.a(new RepositoryProvider(this, 2));
    boosterRepositoryProvider = qh.a_2.a(new RepositoryProvider(this, 3));
  }
}
