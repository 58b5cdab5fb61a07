/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** The wriggle guide: d is the phone image that is rocked back and forth. */
public class WriggleGuideAnimationView extends LinearLayout {
    public ImageView d;

    public WriggleGuideAnimationView(Context context) {
        super(context);
        d = new ImageView(context);
        addView(d);
    }
}
