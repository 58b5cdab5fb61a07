/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;
import android.widget.FrameLayout;

/** The native view shown when the template of an express ad cannot render. */
public class BackupView extends FrameLayout {
    public BackupView(Context context) {
        super(context);
    }

    public float getRealWidth() {
        return getWidth();
    }

    public float getRealHeight() {
        return getHeight();
    }
}
