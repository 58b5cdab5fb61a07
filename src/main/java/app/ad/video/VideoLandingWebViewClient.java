/*
 * Once the WebView finishes a page and the base client has handled it, sets the video landing page
 * activity's view D to GONE, unless D is null or the activity is finishing. Errors from that step
 * are swallowed so the hide step cannot throw out of the callback.
 */
package app.ad.video;

import android.content.Context;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;

import web.WebViewHelper;
import webview.BaseWebViewClient;

public final class VideoLandingWebViewClient extends BaseWebViewClient {
    public final TTVideoLandingPageActivity activity;

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        try {
            if (this.activity.D != null && !this.activity.isFinishing()) {
                this.activity.D.setVisibility(8);
            }
        } catch (Throwable unused) {
        }
    }

    public VideoLandingWebViewClient(TTVideoLandingPageActivity activity, Context context, com.bytedance.sdk.openadsdk.core.u_2 ad, String str, WebViewHelper helper) {
        super(context, ad, helper, true);
        this.activity = activity;
    }
}
