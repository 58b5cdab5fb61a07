/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import render.RenderCallback;
import render.RenderResult;

/** The container of an express (template) ad. The stand-in renders nothing. */
public class NativeExpressView extends FrameLayout implements RenderCallback {
    /** The error code of the last failed render, 0 while none failed. */
    public int renderError;

    public NativeExpressView(Context context) {
        super(context);
    }

    @Override
    public void onRenderSuccess(View view, RenderResult result) {
        renderError = 0;
    }

    @Override
    public void onRenderFail(int code) {
        i(code);
    }

    /** Reports a failed render with the given code. */
    public void i(int code) {
        renderError = code;
    }

    /** Prepares the view for a backup rendering. */
    public void p() {
        removeAllViews();
    }
}
