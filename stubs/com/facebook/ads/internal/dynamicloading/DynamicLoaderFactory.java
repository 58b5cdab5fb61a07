/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.internal.api.MediaViewApi;

/**
 * Hands out the loader of the SDK's implementation classes. The stand-in has no implementation to
 * load: its media view API keeps the view empty.
 */
public final class DynamicLoaderFactory {
    private DynamicLoaderFactory() {
    }

    /** Makes the SDK's implementation classes. */
    public interface DynamicLoader {
        MediaViewApi createMediaViewApi();
    }

    public static DynamicLoader makeLoader(Context context) {
        return () -> (params, view) -> {
        };
    }
}
