package app.di;

public final class ActivityRetainedComponent implements lh.a_2,
    dagger.hilt.android.internal.managers.a_2,
    dagger.hilt.android.internal.managers.f_2,
    ph.a_2 {
  public final ActivityRetainedComponent selfReference = this;
  public final SingletonComponent singletonComponent;
  public rh.a_2 scopedViewModelComponentBuilderProvider;

  public ActivityRetainedComponent(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    // The builder provider is wrapped once per component, so every instance of this component
    // keeps its own wrapped provider.
    scopedViewModelComponentBuilderProvider = qh.a_2.a(new ComponentBuilderProvider());
  }
}
