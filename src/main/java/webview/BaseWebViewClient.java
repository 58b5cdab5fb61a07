package webview;

import android.content.Context;
import android.webkit.WebViewClient;

import web.WebViewHelper;

/** The ad SDK's WebViewClient of a landing page: ad is the page's JavaScript bridge. */
public class BaseWebViewClient extends WebViewClient {
    public final Context context;
    public final com.bytedance.sdk.openadsdk.core.u_2 ad;
    public final WebViewHelper helper;
    public final boolean monitored;

    public BaseWebViewClient(Context context, com.bytedance.sdk.openadsdk.core.u_2 ad, WebViewHelper helper,
            boolean monitored) {
        this.context = context;
        this.ad = ad;
        this.helper = helper;
        this.monitored = monitored;
    }
}
