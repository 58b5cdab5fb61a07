package app.setting.callbacks;

/** Hilt's injector for SettingFragment, implemented by the fragment component. */
public interface FragmentInjector {
}
