/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;

import admodel.AdModel;
import com.bytedance.sdk.openadsdk.core.nativeexpress.FullRewardExpressBackupView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

/** The express view of a full-screen ad: j is its material, k0 its backup view. */
public class FullRewardExpressView extends NativeExpressView {
    public AdModel j;
    public FullRewardExpressBackupView k0;

    public FullRewardExpressView(Context context) {
        super(context);
    }
}
