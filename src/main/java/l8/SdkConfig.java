package l8;

/** Settings the SDK received from its server; with none received, every key reads its default. */
public final class SdkConfig {
    public static final Settings settings = new Settings();

    private SdkConfig() {
    }

    /** The received settings. */
    public static final class Settings {
        public final Store store = new Store();

        public boolean isVideoCacheEnabled(String adType) {
            return store.getInt("video_cache_" + adType, 1) == 1;
        }

        public boolean isStatsEnabled() {
            return store.getInt("stats_enabled", 0) == 1;
        }
    }

    /** Settings values by key; none was received, so each key has its default. */
    public static final class Store {
        public int getInt(String key, int defaultValue) {
            return defaultValue;
        }
    }
}
