package express;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.common.LandingPageLoadingLayout;

import download.DownloadTracker;
import java.util.concurrent.atomic.AtomicBoolean;
import admodel.AdModel;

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

    /** The material shown, its tag, when it started, and whether its duration was reported. */
    public final AtomicBoolean reported = new AtomicBoolean(false);
    public AdModel materialMeta;
    public String tag;
    public long startTime;

    public static void markReported(ExpressAdRequest request) {
        request.reported.set(true);
    }
}
