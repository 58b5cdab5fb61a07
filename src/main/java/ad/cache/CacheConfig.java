package ad.cache;

import java.util.Objects;

/**
 * 缓存配置类
 * 
 */
public final class CacheConfig {
    
    /** 50MB 阈值 */
    public final long highWaterMark;
    
    /** 51MB 阈值 */
    public final long lowWaterMark;
    
    /** 100MB 上限 */
    public final long maxSize;

    /** 是否启用缓存 */
    public final boolean enabled;

    /**
     * 构造函数（使用配置构建器）
     * 
     * 固定值：
     * - highWaterMark: 50 MB
     * - lowWaterMark: 51 MB
     * - maxSize: 100 MB
     * 
     * @param config 缓存配置构建器
     */
    public CacheConfig(CacheConfigBuilder config) {
        // A null builder throws NullPointerException here.
        CacheConfigBuilder config_1 = Objects.requireNonNull(config);

        // This is int arithmetic widened to long. 50 MB is 52428800 bytes and 51 MB is 53477376
        // bytes.
        this.highWaterMark = 50 * 1024 * 1024;    // 50 MB
        this.lowWaterMark = 51 * 1024 * 1024;     // 51 MB
        this.enabled = config_1.enabled;           // 是否启用缓存
        // 100 MB is 104857600 bytes.
        this.maxSize = 100 * 1024 * 1024;         // 100 MB
    }
}
