/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.component.adexpress.theme); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.component.adexpress.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Tells rendered ads when the app's theme (dark or light) changes. */
public class ThemeStatusBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
