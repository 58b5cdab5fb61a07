/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk;

/** Where the SDK keeps its cache. */
public final class CacheDirFactory {
    /** 0 for the app's internal cache directory, 1 for the external one. */
    public static int cacheType;

    private CacheDirFactory() {
    }

    public static int getCacheType() {
        return cacheType;
    }
}
