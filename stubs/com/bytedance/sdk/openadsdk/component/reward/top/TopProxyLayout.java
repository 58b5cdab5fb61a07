/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.component.reward.top;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Holds the top bar c of a video ad screen. */
public class TopProxyLayout extends FrameLayout {
    public TopLayoutDislike2 c;

    public TopProxyLayout(Context context) {
        super(context);
    }

    /** Sets the text of the skip control, such as its countdown. */
    public void a(String countdown, CharSequence text) {
    }

    public void setShowDislike(boolean show) {
    }

    /** The view that holds the bar's controls. */
    public View getITopLayout() {
        return this;
    }

    public void setSoundMute(boolean mute) {
    }

    public void setShowSound(boolean show) {
    }

    public void setShowSkip(boolean show) {
    }

    public void setSkipEnable(boolean enable) {
    }
}
