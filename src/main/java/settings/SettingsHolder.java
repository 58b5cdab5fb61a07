package settings;

/** Holds the SDK's settings once they are loaded; null before. */
public final class SettingsHolder {
    public static volatile SdkSettings settings;

    private SettingsHolder() {
    }
}
