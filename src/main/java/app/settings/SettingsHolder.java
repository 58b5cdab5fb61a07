package app.settings;

/**
 * Holds the loader of the SDK's settings.
 */
public final class SettingsHolder {
    public final SettingsLoader store;

    public SettingsHolder(SettingsLoader store) {
        this.store = store;
    }
}
