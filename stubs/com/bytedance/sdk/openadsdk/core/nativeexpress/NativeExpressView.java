/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;
import android.widget.FrameLayout;

/** A rendered express ad. */
public class NativeExpressView extends FrameLayout {
    public NativeExpressView(Context context) {
        super(context);
    }

    /** Shows the countdown text of a video. */
    public void d(String countdown, int playedSeconds, int state, boolean finished) {
    }

    /** Releases the view. */
    public void o() {
    }
}
