package settingsstore;

/** Logs analytics events for crash reports. */
public interface SettingsCache {
}
