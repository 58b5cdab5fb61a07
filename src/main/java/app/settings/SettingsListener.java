package app.settings;

/** Hilt's injector for one more of the app's fragments, implemented by the fragment component. */
public interface SettingsListener {
}
