package provider;

/** The source used until analytics is available: it gives no breadcrumbs. */
public final class DefaultSettingsProvider implements SettingsProvider {
}
