package l8;

import java.util.HashMap;
import java.util.Map;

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

    /** Settings values by key. */
    public static final class Store {
        private final Map<String, Integer> values = new HashMap<>();

        public synchronized int getInt(String key, int defaultValue) {
            Integer value = values.get(key);
            return value == null ? defaultValue : value;
        }

        public synchronized void putInt(String key, int value) {
            values.put(key, value);
        }
    }
}
