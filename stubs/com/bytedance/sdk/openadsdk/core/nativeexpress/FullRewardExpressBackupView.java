/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;

import admodel.AdModel;

/** The backup view of a full-screen express ad. */
public class FullRewardExpressBackupView extends BackupView {
    public FullRewardExpressBackupView(Context context) {
        super(context);
    }

    /** Shows the material in place of the express view. */
    public void d(AdModel material, NativeExpressView expressView) {
        expressView.addView(this);
    }
}
