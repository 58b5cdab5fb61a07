package express;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.common.LandingPageLoadingLayout;

import download.DownloadTracker;

/** The landing page of an express ad, shown in activity: its download and loading layout. */
public class ExpressAdRequest {
    public Activity activity;
    public DownloadTracker downloadTracker;
    public LandingPageLoadingLayout loadingLayout;

    /** The page has loaded: the loading layout goes. */
    public static void hideLoading(ExpressAdRequest request) {
        if (request.loadingLayout != null) {
            request.loadingLayout.setVisibility(View.GONE);
        }
    }
}
