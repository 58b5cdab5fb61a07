/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.view.View;
import android.view.ViewGroup;

import render.RenderCallback;

/** A pending render: b is the rendered view, c the callback, d the container it goes into. */
public class a_2 {
    public View b;
    public RenderCallback c;
    public ViewGroup d;

    /** Told that the render is handled; nothing is kept. */
    public static void b(a_2 pending) {
    }
}
