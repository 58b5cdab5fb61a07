/*
 * Records whether the activity's H5 page loads without error, using the activity's flag f. Each of
 * the three error callbacks clears f after the base handling, and onPageFinished reports
 * "loading_h5_success" through the activity's static b only while f is still set. One failed
 * resource therefore suppresses the success event unless something else sets f again.
 */
package app.ad.video;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.activity.TTPlayableLandingPageActivity;

import webview.BaseWebViewClient;

public final class PlayableH5WebViewClient extends BaseWebViewClient {
    public final TTPlayableLandingPageActivity activity;

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        if (this.activity.f) {
            TTPlayableLandingPageActivity.b(this.activity, "loading_h5_success");
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        this.activity.f = false;
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        this.activity.f = false;
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        this.activity.f = false;
    }

    public PlayableH5WebViewClient(TTPlayableLandingPageActivity activity, Context context, com.bytedance.sdk.openadsdk.core.u_2 ad, String str) {
        // The str argument is not passed on; the base gets no WebViewHelper and a false last flag,
        // whereas the playable page client passes true.
        super(context, ad, null, false);
        this.activity = activity;
    }
}
