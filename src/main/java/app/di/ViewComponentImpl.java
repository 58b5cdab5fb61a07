/*
 * Fragment-level component. One object implements every fragment and screen injector interface
 * listed, so any fragment's cast to its injector succeeds against it. It holds the parent
 * ViewModelComponent and forwards the view model factory request to it. Fragments therefore use
 * the same view model key set and component holder as their activity.
 */
package app.di;

import app.ads.AdListener;
import app.clean.CleanFragmentInjector;
import app.clean.ExecuteCleanFragmentInjector;
import app.clean.FragmentEntryPoint;
import app.clean.NothingCleanFragmentInjector;
import app.fragments.FragmentDependencies;
import app.hilt.fragment.PhoneBoosterFragmentEntryPoint;
import app.hilt.fragment.ScanBoosterEntryPoint;
import app.injectors.ActivityInjector;
import app.injectors.FragmentInjector;
import app.screen.ScreenListener;
import app.settings.SettingsListener;
import app.ui.list.AppManagerFragmentInjector;
import app.ui.list.SystemAppFragmentInjector;
import app.ui.list.UserAppFragmentInjector;
import app.widget.WidgetListener;
import app.widget.hilt.AddWidgetFragmentInjector;
import app.widget.hilt.GuideWidgetFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import teltevik.HistoryInjector;

public final class ViewComponentImpl implements FragmentInjector,
    ActivityInjector,
    AppManagerFragmentInjector,
    UserAppFragmentInjector,
    SystemAppFragmentInjector,
    HistoryInjector,
    CleanFragmentInjector,
    ExecuteCleanFragmentInjector,
    NothingCleanFragmentInjector,
    FragmentEntryPoint,
    AdListener,
    ScreenListener,
    SettingsListener,
    WidgetListener,
    FragmentDependencies,
    PhoneBoosterFragmentEntryPoint,
    ScanBoosterEntryPoint,
    app.setting.callbacks.FragmentInjector,
    AddWidgetFragmentInjector,
    GuideWidgetFragmentInjector,
    DefaultViewModelFactories.FragmentEntryPoint,
    FragmentComponent,
    GeneratedComponent {
  /**
   * Parent activity component; every fragment component built from it shares this one reference.
   */
  public final ViewModelComponent viewModelComponent;

  public ViewComponentImpl(ViewModelComponent viewModelComponent) {
    this.viewModelComponent = viewModelComponent;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call builds a new factory through the activity component, with the same five view model
    // class names.
    return viewModelComponent.getHiltInternalFactoryFactory();
  }
}
