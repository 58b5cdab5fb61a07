/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Wriggle guide view; d is the image that rotates. */
public class WriggleGuideAnimationView extends FrameLayout {
    public View d;

    public WriggleGuideAnimationView(Context context) {
        super(context);
    }
}
