package config;

/** The ad SDK's configuration: what it was started with. */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    /** The store provider the SDK was started with. */
    public volatile Object provider;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }
}
