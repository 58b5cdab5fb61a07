package app.di;

/**
 * Each get() call returns a new builder instance.
 */
public final class ComponentBuilderProvider implements rh.a_2 {
  @Override
  public final Object get() {
    return new dagger.hilt.android.internal.managers.g_2();
  }
}
