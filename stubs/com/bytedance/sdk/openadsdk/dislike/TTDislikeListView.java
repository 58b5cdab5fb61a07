/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.dislike;

import android.content.Context;
import android.widget.ListView;

/** The list of dislike reasons. */
public class TTDislikeListView extends ListView {
    public static int h;

    public TTDislikeListView(Context context) {
        super(context);
    }
}
