/*
 * Serves as the dependency scope that outlives a single activity instance. It keeps the
 * application-wide SingletonComponent and one retained lifecycle object. For each activity it
 * builds a ViewModelComponent that gets both this scope and the singleton, so every activity-level
 * component reaches the same shared repositories.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  public final ActivityRetainedComponent selfReference = this;
  public final SingletonComponent singletonComponent;
  public Provider scopedViewModelComponentBuilderProvider;

  public ActivityRetainedComponent(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    // DoubleCheck keeps the first get() result, so every getActivityRetainedLifecycle call returns
    // the same RetainedLifecycleImpl.
    scopedViewModelComponentBuilderProvider = DoubleCheck.provider(new ComponentBuilderProvider());
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The cast is needed because the field is a raw Provider.
    return (ActivityRetainedLifecycle) scopedViewModelComponentBuilderProvider.get();
  }

  /** Builds the activity component of each activity that this retained component outlives. */
  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // The activity argument is ignored, so the built component is not bound to a particular
        // activity.
        return this;
      }

      @Override
      public ActivityComponent build() {
        // Each build makes a new activity component that shares this retained component and its
        // singleton parent.
        return new ViewModelComponent(singletonComponent, ActivityRetainedComponent.this);
      }
    };
  }
}
