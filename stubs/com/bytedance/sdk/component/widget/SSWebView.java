/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.component.widget;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

import webmonitor.WebViewMonitor;

/** The SDK's web view wrapper: m is the web view, p its monitor. */
public class SSWebView extends FrameLayout {
    public WebView m;
    public WebViewMonitor p;

    public SSWebView(Context context) {
        super(context);
        m = new WebView(context);
        addView(m);
    }
}
