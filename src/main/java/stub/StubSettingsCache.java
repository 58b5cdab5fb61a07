package stub;

import settingsstore.SettingsCache;

/** The logger used until analytics is available: it logs nothing. */
public final class StubSettingsCache implements SettingsCache {
}
