package app.settings;

/**
 * Names of the SDK's settings.
 */
public final class SettingsConstants {
    /** The preferences file the SDK's settings are kept in. */
    public static final String KEY = "tt_sdk_settings";

    private SettingsConstants() {
    }
}
