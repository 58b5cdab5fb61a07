/*
 * Drives the main playable page WebView of TTPlayableLandingPageActivity and reports its loading
 * to the activity's playable object D. Page start, finish, errors, HTTP errors and each
 * intercepted request are forwarded to D when it exists. Load success is tracked through the
 * activity's flag e_3: any resource error clears it, but HTTP errors clear it only for the main
 * playable URL v. onPageFinished reports "py_loading_success" and sets the ad's C only while e_3
 * is still set.
 */
package app.ad.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.activity.TTPlayableLandingPageActivity;

import tracker.TrackerTask;
import web.WebViewHelper;
import webview.BaseWebViewClient;

public final class PlayablePageWebViewClient extends BaseWebViewClient {
    public final TTPlayableLandingPageActivity activity;

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // Nothing runs once the activity is finishing, not even the call to D.m.
        if (!this.activity.isFinishing()) {
            com.bytedance.sdk.openadsdk.j.a_2 playable = this.activity.D;
            if (playable != null) {
                playable.m(str);
            }
            // Each step has its own try, so a failure in I.b() cannot keep the loading view from
            // being hidden.
            try {
                this.activity.I.b();
            } catch (Throwable unused) {
            }
            try {
                View view = this.activity.o_2;
                if (view != null) {
                    view.setVisibility(8);
                }
                if (this.activity.e_3) {
                    TTPlayableLandingPageActivity.d(this.activity);
                    TTPlayableLandingPageActivity.b(this.activity, "py_loading_success");
                    // C is set only on a load that saw no error clearing e_3.
                    com.bytedance.sdk.openadsdk.core.u_2 currentAd = this.ad;
                    if (currentAd != null) {
                        currentAd.C = true;
                    }
                }
            } catch (Throwable unused2) {
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        com.bytedance.sdk.openadsdk.j.a_2 playable = this.activity.D;
        if (playable != null) {
            playable.l(str);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        this.activity.e_3 = false;
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // Only a failing request whose URL equals v clears e_3. Example: a 404 for an image leaves
        // e_3 set, while a 404 for v itself clears it.
        if (!(this.activity.v == null || webResourceRequest == null || webResourceRequest.getUrl() == null || !this.activity.v.equals(webResourceRequest.getUrl().toString()))) {
            this.activity.e_3 = false;
        }
        com.bytedance.sdk.openadsdk.j.a_2 playable = this.activity.D;
        if (!(playable == null || webResourceRequest == null)) {
            try {
                // A null response makes getStatusCode throw, which this try absorbs.
                playable.e(webResourceRequest.isForMainFrame(), webResourceRequest.getUrl().toString(), webResourceResponse.getStatusCode());
            } catch (Throwable unused) {
            }
        }
        // Here the base handler runs last, whereas the other callbacks call it first.
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        try {
            com.bytedance.sdk.openadsdk.j.a_2 playable = this.activity.D;
            if (playable != null) {
                // The tracking task is posted to D's a_5 rather than run inline; WebView calls
                // this method off the UI thread.
                playable.a_5.post(new TrackerTask(playable, 2));
            }
        } catch (Exception unused) {
        }
        return super.shouldInterceptRequest(webView, str);
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        this.activity.e_3 = false;
        com.bytedance.sdk.openadsdk.j.a_2 playable = this.activity.D;
        if (playable != null) {
            playable.c(i, str, str2);
        }
    }

    /**
     * str is not used; helper goes to the base with the flag true.
     */
    public PlayablePageWebViewClient(TTPlayableLandingPageActivity activity, Context context, com.bytedance.sdk.openadsdk.core.u_2 ad, String str, WebViewHelper helper) {
        super(context, ad, helper, true);
        this.activity = activity;
    }
}
