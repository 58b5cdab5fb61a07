/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.view.View;

/** A zero-size view that watches whether the ad view f is on screen and tells e. */
public class EmptyView extends View {
    public a_2 e;
    public View f;

    public EmptyView(Context context, View adView) {
        super(context);
        this.f = adView;
    }
}
