/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.dislike;

import android.content.Context;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.IListenerManager;

/** The list of reasons a viewer can give for closing an ad. */
public class TTDislikeListView extends ListView {
    public static int h;
    /** The id its close callback is sent under. */
    public String e;
    /** Sends the close callback to the process that loaded the ad; fetched on first use. */
    public IListenerManager f;

    public TTDislikeListView(Context context) {
        super(context);
    }
}
