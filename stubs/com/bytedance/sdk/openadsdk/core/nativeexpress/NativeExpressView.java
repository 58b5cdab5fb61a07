/*
 * Stand-in for the Pangle ad SDK; this is not the real SDK.
 * Written from the calls in the project's files, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;
import android.widget.FrameLayout;
import android.view.View;
import render.RenderCallback;
import render.RenderResult;

/** The view an express (template) ad renders into; a plain FrameLayout here. */
public class NativeExpressView extends FrameLayout implements RenderCallback {

    public NativeExpressView(Context context) {
        super(context);
    }

    public void setSoundMute(boolean mute) {
    }

    /** Shows the countdown text of a video. */
    public void d(String countdown, int playedSeconds, int state, boolean finished) {
    }

    /** Releases the view. */
    public void o() {
    }

    @Override
    public void onRenderSuccess(View view, RenderResult result) {
    }

    @Override
    public void onRenderFail(int code) {
        i(code);
    }

    /** Reports a failed render with the given code. */
    public void i(int code) {
    }

    /** Prepares the view for a backup rendering. */
    public void p() {
        removeAllViews();
    }
}
