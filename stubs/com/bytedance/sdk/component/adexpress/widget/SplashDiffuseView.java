/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.animation.Animator;
import android.widget.FrameLayout;

/** Splash diffuse animation view; e is its animator. */
public class SplashDiffuseView extends FrameLayout {
    public Animator e;

    public SplashDiffuseView(Context context) {
        super(context);
    }
}
