package ad.cache;

import android.content.Context;
import android.widget.RelativeLayout;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import ad.banners.BannerLoader;
import ad.view.BannerViewInternal;
import app.vungle.adapter.VungleLoadCallbackAdapter;

/**
 * A banner ad's view: shows the loaded banner of its placement and reports its play events to the play
 * callback.
 */
public final class VungleBannerView extends RelativeLayout {

    public static final String TAG = VungleBannerView.class.getSimpleName();

    public final String placementId;
    public final int refreshInterval;
    /** The banner's settings. */
    public final BannerConfig bannerConfig;
    /** Told of the banner's play events; null once the banner is destroyed. */
    public PlayCallback playCallback;
    /** The view that renders the loaded banner, or null. */
    public BannerViewInternal bannerView;
    /** A load was asked for and has not been answered. */
    public boolean pendingLoad;
    public boolean loading;
    public boolean destroyed;
    /** Loads the banner again after a failed load. */
    public final RetryPolicy retryPolicy = new RetryPolicy();

    public VungleBannerView(Context context, String placementId, int refreshInterval, BannerConfig bannerConfig,
                            PlayCallback playCallback) {
        super(context);
        this.placementId = placementId;
        this.refreshInterval = refreshInterval;
        this.bannerConfig = bannerConfig;
        this.playCallback = playCallback;
        bannerView = Vungle.getBannerViewInternal(placementId, null, new AdConfig(bannerConfig), playCallback);
        show();
    }

    public boolean isAdAvailable() {
        return !destroyed && Vungle.canPlayAd(placementId);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** Puts the rendering view in this view. */
    public void show() {
        if (bannerView != null && bannerView.getParent() == null) {
            addView(bannerView);
        }
    }

    /** Ends the shown banner: its rendering view goes. */
    public void finishAd() {
        if (bannerView != null) {
            removeView(bannerView);
            bannerView = null;
        }
    }

    public final class RetryPolicy {

        public void retry() {
            pendingLoad = true;
            BannerLoader.loadBanner(placementId, bannerConfig, new VungleLoadCallbackAdapter(VungleBannerView.this, 3));
        }
    }
}
