/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import android.view.View;

/** Told when the view an EmptyView watches is shown. */
public interface a_2 {
    void a(View view);
}
