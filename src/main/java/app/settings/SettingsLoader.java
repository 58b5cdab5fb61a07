package app.settings;

/**
 * Fetches the SDK's settings. The settings server is not part of this build, so the settings keep
 * the values last stored.
 */
public final class SettingsLoader {
    public void load(boolean force) {
    }

    public void refresh() {
        load(true);
    }
}
