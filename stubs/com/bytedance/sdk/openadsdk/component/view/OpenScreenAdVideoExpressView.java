/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.component.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressVideoView;

/** The app-open video ad view; w0 is its pending timeout, posted on v0. */
public class OpenScreenAdVideoExpressView extends NativeExpressVideoView {
    public static int x0;
    public final Handler v0 = new Handler(Looper.getMainLooper());
    public Runnable w0;

    public OpenScreenAdVideoExpressView(Context context) {
        super(context);
    }
}
