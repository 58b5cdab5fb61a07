package app.solnenia;

import app.settings.SettingsManager;

/**
 * Whether adaptive banners are on, as the SDK's settings say (adaptive_banner, off by default).
 */
public final class AdaptiveBannerManager {
    private AdaptiveBannerManager() {
    }

    public static boolean isEnabled() {
        return SettingsManager.INSTANCE.settings.getBoolean("adaptive_banner", false);
    }
}
