/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.component.widget); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The SDK's web view. */
public class SSWebView extends WebView {
    public SSWebView(Context context) {
        super(context);
    }

    public SSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
