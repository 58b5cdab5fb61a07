/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.common;

import android.content.Context;
import android.widget.TextView;

/** The toast that confirms a dislike. */
public class TTAdDislikeToast extends TextView {
    public TTAdDislikeToast(Context context) {
        super(context);
    }

    /** Shows the message. */
    public void a(String message) {
        setText(message);
        setVisibility(VISIBLE);
    }
}
