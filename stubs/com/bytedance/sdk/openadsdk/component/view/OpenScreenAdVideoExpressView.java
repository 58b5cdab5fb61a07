/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.component.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressVideoView;

/** The express video view of an app-open ad. */
public class OpenScreenAdVideoExpressView extends NativeExpressVideoView {
    public static int x0;
    public Handler v0 = new Handler(Looper.getMainLooper());
    public Runnable w0;

    public OpenScreenAdVideoExpressView(Context context) {
        super(context);
    }
}
