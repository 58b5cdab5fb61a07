/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.view.View;

/** The ripple drawn around the guide hand; h tells whether a ripple is showing. */
public class CircleRippleView extends View {
    public boolean h;

    public CircleRippleView(Context context) {
        super(context);
    }

    /** Stops the ripple. */
    public void a() {
        h = false;
        invalidate();
    }
}
