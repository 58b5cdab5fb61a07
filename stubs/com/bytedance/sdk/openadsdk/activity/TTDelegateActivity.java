/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.app.Dialog;

/** The screen that hosts the SDK's dialogs; d is the dialog it shows. */
public class TTDelegateActivity extends Activity {
    public Dialog d;
}
