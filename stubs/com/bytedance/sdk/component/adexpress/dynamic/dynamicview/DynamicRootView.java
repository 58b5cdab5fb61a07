/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;

import config.RenderConfig;
import render.RenderParams;
import render.RenderResult;
import render.RenderResultListener;

/** Root of a dynamically rendered ad. */
public class DynamicRootView extends FrameLayout {
    private RenderRequest renderRequest;
    private String bgColor;

    private RenderResultListener renderListener;

    public DynamicRootView(Context context, ThemeStatusBroadcastReceiver receiver, boolean enabled, RenderParams params,
            RenderConfig config) {
        super(context);
    }

    /** Where render results go. */
    public void setRenderListener(RenderResultListener listener) {
        renderListener = listener;
    }

    /** Ends the render with a failure code. */
    public void c(int code) {
        if (renderListener != null) {
            renderListener.onRenderResult(new RenderResult(false, "render failed: " + code));
        }
    }

    public RenderRequest getRenderRequest() {
        return renderRequest;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String color) {
        bgColor = color;
    }

    /** What is rendered; b is the ad kind, such as "open_ad". */
    public static class RenderRequest {
        public String b;
    }
}
