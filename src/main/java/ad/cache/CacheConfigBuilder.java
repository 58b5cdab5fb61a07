package ad.cache;

/**
 * 缓存配置构建器
 * 
 */
public final class CacheConfigBuilder {
    
    /** 是否启用缓存 */
    public boolean enabled;

    /**
     * 构建缓存配置对象
     * 
     * @return CacheConfig 实例
     */
    public final CacheConfig build() {
        // Only enabled comes from the builder. CacheConfig fixes the sizes itself.
        return new CacheConfig(this);
    }
}
