/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.widget.FrameLayout;

/** Root of a dynamically rendered ad. */
public class DynamicRootView extends FrameLayout {
    private RenderRequest renderRequest;
    private String bgColor;

    public DynamicRootView(Context context) {
        super(context);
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
