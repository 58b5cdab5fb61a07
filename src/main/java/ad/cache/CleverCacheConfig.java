/*
 * Holds a shared-cache on/off flag and a clear timestamp taken from the "clever_cache" object of a
 * JSON config, and compares instances by value through equals and hashCode. fromJson returns null
 * when that key is absent. A timestamp that is missing or fails number parsing becomes -1, and a
 * missing enabled flag becomes true. Both fields are final, so an instance never changes after it
 * is built.
 */
package ad.cache;

import java.util.Objects;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import ui.ViewFinder;

/**
 * CleverCache 配置类
 *
 * 作用：
 * - 定义共享缓存的配置
 */
public final class CleverCacheConfig {

    /** 是否启用 CleverCache */
    @SerializedName("enabled")
    private final boolean enabled;

    /** 清理共享缓存的时间戳 */
    @SerializedName("clear_shared_cache_timestamp")
    private final long clearTimestamp;

    /**
     * 构造函数
     */
    public CleverCacheConfig(boolean enabled, long clearTimestamp) {
        this.enabled = enabled;
        this.clearTimestamp = clearTimestamp;
    }

    /**
     * 从 JSON 解析配置，没有 "clever_cache" 时返回 null
     *
     * 结构：
     * {
     *   "clever_cache": {
     *     "enabled": true,
     *     "clear_shared_cache_timestamp": 1234567890
     *   }
     * }
     *
     */
    public static CleverCacheConfig fromJson(JsonObject config) {
        // With no clever_cache entry the result is null rather than a default config, so callers
        // must check for null.
        if (!ViewFinder.hasKey(config, "clever_cache")) {
            return null;
        }

        // -1 stays in place when the key is absent or when getAsLong throws NumberFormatException,
        // which the empty catch below swallows.
        long timestamp = -1L;  // 默认值
        JsonObject cleverCache = config.getAsJsonObject("clever_cache");

        try {
            // 尝试获取清理时间戳
            if (cleverCache.has("clear_shared_cache_timestamp")) {
                // For example, a value of "abc" throws NumberFormatException and leaves timestamp
                // at -1, while 1234567890 is stored as is.
                timestamp = cleverCache.get("clear_shared_cache_timestamp").getAsLong();
            }
        } catch (NumberFormatException e) {
            // 转换失败，使用默认值
        }

        // Caching stays on unless the JSON explicitly says false.
        boolean enabled = true;
        if (cleverCache.has("enabled")) {
            // 获取 enabled 字段
            JsonElement enabledElement = cleverCache.get("enabled");

            // A null element throws. Only a JSON primitive whose text is "false", in any case,
            // turns the flag off. Any other value leaves it true.
            if (Objects.requireNonNull(enabledElement) instanceof JsonPrimitive &&
                "false".equalsIgnoreCase(enabledElement.getAsString())) {
                // 值为 "false"
                enabled = false;
            }
        }

        return new CleverCacheConfig(enabled, timestamp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null) {
            Class otherClass = obj.getClass();

            // The exact class is compared, not instanceof.
            if (CleverCacheConfig.class == otherClass) {
                CleverCacheConfig that = (CleverCacheConfig) obj;

                if (this.enabled != that.enabled) {
                    return false;
                }
                if (this.clearTimestamp != that.clearTimestamp) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.enabled ? 1 : 0;
        long temp = this.clearTimestamp;
        // The long is folded by XORing its high 32 bits into its low 32 bits; for enabled true and
        // timestamp 5 this gives 1 * 31 + 5 = 36.
        return result * 31 + (int)(temp ^ temp >>> 32);
    }

    // Getters
    public final long getClearTimestamp() { return this.clearTimestamp; }
    public final boolean isEnabled() { return this.enabled; }
}
