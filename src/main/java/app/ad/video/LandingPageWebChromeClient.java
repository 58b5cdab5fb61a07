/*
 * Turns WebView load progress (0 to 100) into loading-UI updates on the owner the mode selects: 0
 * TTLandingPageActivity, 1 TTPlayableLandingPageActivity, 2 TTVideoLandingPageActivity, 3
 * TTVideoLandingPageLink2Activity, and any other value an ExpressAdRequest. Every branch first
 * calls the base client's onProgressChanged, then reads the owner's views and fields directly,
 * skipping the null ones. The usual pattern feeds partial progress to a progress view and hides it
 * when progress reaches 100 while it is still shown; a later 100 then finds it hidden and just
 * sets the progress.
 */
package app.ad.video;

import android.view.View;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTPlayableLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageLink2Activity;
import com.bytedance.sdk.openadsdk.common.LandingPageLoadingLayout;

import binding.FragmentCleanBinding;
import express.ExpressAdRequest;
import express.ExpressAdSession;
import landing.LandingPageController;
import web.WebViewHelper;
import webview.BaseWebChromeClient;

public final class LandingPageWebChromeClient extends BaseWebChromeClient {
    public final int mode;
    public final Object target;

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        switch (this.mode) {
            case 0:
                super.onProgressChanged(webView, i);
                // With w set, progress goes to the controller and the binding gets onPageLoaded at
                // 100; otherwise l and the loading layout D are updated.
                if (((TTLandingPageActivity) this.target).w) {
                    LandingPageController controller = ((TTLandingPageActivity) this.target).x;
                    if (controller != null) {
                        controller.setProgress(i);
                    }
                    FragmentCleanBinding binding = ((TTLandingPageActivity) this.target).y;
                    if (binding != null && i == 100) {
                        binding.onPageLoaded(webView);
                    }
                } else {
                    // l is left alone while the activity is finishing, but D below still receives
                    // the progress.
                    if (!(((TTLandingPageActivity) this.target).l == null || ((TTLandingPageActivity) this.target).isFinishing())) {
                        // Example: at 40, l shows 40; at 100 with l visible it becomes GONE (8); a
                        // repeated 100 then only sets progress.
                        if (i != 100 || !((TTLandingPageActivity) this.target).l.isShown()) {
                            ((TTLandingPageActivity) this.target).l.setProgress(i);
                        } else {
                            ((TTLandingPageActivity) this.target).l.setVisibility(8);
                        }
                    }
                    LandingPageLoadingLayout landingPageLoadingLayout = ((TTLandingPageActivity) this.target).D;
                    if (landingPageLoadingLayout != null) {
                        landingPageLoadingLayout.b(i);
                    }
                }
                return;
            case 1:
                super.onProgressChanged(webView, i);
                // Nothing is updated once the activity is finishing.
                if (!((TTPlayableLandingPageActivity) this.target).isFinishing()) {
                    try {
                        ExpressAdSession session = ((TTPlayableLandingPageActivity) ((TTPlayableLandingPageActivity) this.target).I.d).x;
                    } catch (Throwable unused) {
                    }
                    View view = ((TTPlayableLandingPageActivity) this.target).o_2;
                    if (view != null) {
                        // Only a 100 seen while o_2 is visible hides it and calls the activity's
                        // static d; every other value updates its progress.
                        if (i != 100 || !view.isShown()) {
                            ((TTPlayableLandingPageActivity) this.target).o_2.setProgress(i);
                            return;
                        }
                        ((TTPlayableLandingPageActivity) this.target).o_2.setVisibility(8);
                        TTPlayableLandingPageActivity.d((TTPlayableLandingPageActivity)this.target);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                super.onProgressChanged(webView, i);
                if (((TTVideoLandingPageActivity) this.target).D != null && !((TTVideoLandingPageActivity) this.target).isFinishing()) {
                    if (i != 100 || !((TTVideoLandingPageActivity) this.target).D.isShown()) {
                        ((TTVideoLandingPageActivity) this.target).D.setProgress(i);
                    } else {
                        ((TTVideoLandingPageActivity) this.target).D.setVisibility(8);
                    }
                }
                return;
            case 3:
                super.onProgressChanged(webView, i);
                // The binding gets onPageLoaded at 100 whenever o0 is set, independent of the
                // finishing check below.
                if (((TTVideoLandingPageLink2Activity) this.target).o0) {
                    FragmentCleanBinding binding = ((TTVideoLandingPageLink2Activity) this.target).p0;
                    if (binding != null && i == 100) {
                        binding.onPageLoaded(webView);
                    }
                }
                if (((TTVideoLandingPageLink2Activity) this.target).D != null && !((TTVideoLandingPageLink2Activity) this.target).isFinishing()) {
                    // The handoff at 100 also needs V to be false: T becomes GONE, q0 VISIBLE (0)
                    // and S.d() runs; D itself is never hidden or given progress in this mode.
                    if (i == 100 && ((TTVideoLandingPageLink2Activity) this.target).D.isShown() && !((TTVideoLandingPageLink2Activity) this.target).V) {
                        View view2 = ((TTVideoLandingPageLink2Activity) this.target).T;
                        if (view2 != null) {
                            view2.setVisibility(8);
                        }
                        View view3 = ((TTVideoLandingPageLink2Activity) this.target).q0;
                        if (view3 != null) {
                            view3.setVisibility(0);
                        }
                        LandingPageLoadingLayout landingPageLoadingLayout2 = ((TTVideoLandingPageLink2Activity) this.target).S;
                        if (landingPageLoadingLayout2 != null) {
                            landingPageLoadingLayout2.d();
                        }
                    }
                }
                // S receives every progress value, even while finishing and after the handoff
                // above.
                LandingPageLoadingLayout landingPageLoadingLayout3 = ((TTVideoLandingPageLink2Activity) this.target).S;
                if (landingPageLoadingLayout3 != null) {
                    landingPageLoadingLayout3.b(i);
                }
                return;
            default:
                super.onProgressChanged(webView, i);
                // hideLoading runs at 100 only while the request still has an activity that is not
                // finishing; the loading layout is fed regardless.
                if (!(((ExpressAdRequest) this.target).activity == null || ((ExpressAdRequest) this.target).activity.isFinishing()) && i == 100) {
                    ExpressAdRequest.hideLoading((ExpressAdRequest)this.target);
                }
                LandingPageLoadingLayout landingPageLoadingLayout4 = ((ExpressAdRequest) this.target).loadingLayout;
                if (landingPageLoadingLayout4 != null) {
                    landingPageLoadingLayout4.b(i);
                    return;
                }
                return;
        }
    }

    /**
     * ad and helper go only to the base client; target must be the type the mode expects, or the
     * first progress callback throws ClassCastException.
     */
    public LandingPageWebChromeClient(Object obj, com.bytedance.sdk.openadsdk.core.u_2 ad, WebViewHelper helper, int i) {
        super(ad, helper);
        this.mode = i;
        this.target = obj;
    }
}
