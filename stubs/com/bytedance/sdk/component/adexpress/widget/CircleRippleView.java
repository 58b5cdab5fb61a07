/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** A ripple circle of the interactive guides; h is set while it shows. */
public class CircleRippleView extends FrameLayout {
    public boolean h;

    /** Stops the ripple. */
    public void a() {
        h = false;
        invalidate();
    }

    public CircleRippleView(Context context) {
        super(context);
    }
}
