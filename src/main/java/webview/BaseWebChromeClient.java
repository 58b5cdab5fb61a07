package webview;

import android.webkit.WebChromeClient;

import web.WebViewHelper;

/** The ad SDK's WebChromeClient of a landing page: ad is the page's JavaScript bridge. */
public class BaseWebChromeClient extends WebChromeClient {
    public final com.bytedance.sdk.openadsdk.core.u_2 ad;
    public final WebViewHelper helper;

    public BaseWebChromeClient(com.bytedance.sdk.openadsdk.core.u_2 ad, WebViewHelper helper) {
        this.ad = ad;
        this.helper = helper;
    }
}
