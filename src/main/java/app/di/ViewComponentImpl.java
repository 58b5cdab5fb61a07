package app.di;

import app.ads.AdListener;
import app.clean.CleanClickListener;
import app.clean.CleanFilesListener;
import app.clean.CleanItemListener;
import app.clean.FragmentEntryPoint;
import app.fragments.FragmentDependencies;
import app.hilt.fragment.HiltFragmentFactory;
import app.hilt.fragment.HiltFragmentInjector;
import app.injectors.ActivityInjector;
import app.injectors.FragmentInjector;
import app.screen.ScreenListener;
import app.setting.callbacks.SettingCallback;
import app.settings.SettingsListener;
import app.ui.list.ItemClickListener;
import app.ui.list.ItemLongClickListener;
import app.ui.list.ItemSelectListener;
import app.widget.WidgetListener;
import app.widget.hilt.WidgetEntryPoint;
import app.widget.hilt.WidgetInjector;
import teltevik.ChartListener;

/**
 * A single object fills all of these injector, listener and entry-point roles; it holds only the
 * view model component, so every role reaches its dependencies through that one reference.
 */
public final class ViewComponentImpl implements FragmentInjector,
    ActivityInjector,
    ItemClickListener,
    ItemSelectListener,
    ItemLongClickListener,
    ChartListener,
    CleanClickListener,
    CleanItemListener,
    CleanFilesListener,
    FragmentEntryPoint,
    AdListener,
    ScreenListener,
    SettingsListener,
    WidgetListener,
    FragmentDependencies,
    HiltFragmentInjector,
    HiltFragmentFactory,
    SettingCallback,
    WidgetEntryPoint,
    WidgetInjector,
    nh.b_2,
    ph.a_2 {
  public final ViewModelComponent viewModelComponent;

  public ViewComponentImpl(ViewModelComponent viewModelComponent) {
    this.viewModelComponent = viewModelComponent;
  }
}
