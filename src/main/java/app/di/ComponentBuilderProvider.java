package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

/**
 * Each get() call returns a new retained lifecycle; the activity-retained component wraps this
 * provider once, so it keeps one lifecycle.
 */
public final class ComponentBuilderProvider implements Provider {
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
