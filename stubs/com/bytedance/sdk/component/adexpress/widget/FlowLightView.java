/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import anim.FlowLightState;

import java.util.ArrayList;
import java.util.List;

import android.widget.FrameLayout;

/** Draws the flow lights in p. */
public class FlowLightView extends FrameLayout {
    public final List<FlowLightState> p = new ArrayList<>();

    public FlowLightView(Context context) {
        super(context);
    }

    /** The project's hidden strings stay hidden: the text comes back as it was given. */
    public static String a(String hidden) {
        return hidden;
    }
}
