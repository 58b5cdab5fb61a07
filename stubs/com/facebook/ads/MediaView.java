/*
 * Stand-in for the Facebook SDK; this is not the real SDK.
 * Written from the calls in the app's own code. Nothing here touches the network.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where a Facebook native ad's media goes; a plain FrameLayout here. */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
