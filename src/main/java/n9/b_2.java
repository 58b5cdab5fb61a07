package n9;

import ad.cache.CacheConfig;

/**
 * The adapter's settings for the Vungle SDK (the obfuscated name, as the project's code calls it).
 */
public final class b_2 {

    /** The settings that the SDK is started with; made on first start. */
    public static CacheConfig k;

    private b_2() {
    }
}
