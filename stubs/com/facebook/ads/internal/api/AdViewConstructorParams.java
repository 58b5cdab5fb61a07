/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.facebook.ads.internal.api;

import android.content.Context;

/** What an ad view was created with. */
public class AdViewConstructorParams {
    private final Context context;

    public AdViewConstructorParams(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
