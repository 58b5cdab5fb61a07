package provider;

/** A source of breadcrumbs for crash reports. */
public interface SettingsProvider {
}
