package callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.melrovik.libads.AppOpenAdManager;

import state.AdShowState;

/**
 * Content callback of a shown app-open ad: while it is on screen AppOpenAdManager.isShowingAd is
 * set; when it closes or fails to show, the ad is dropped and the next one is loaded.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AdShowState showState;
    public final int kind;

    public FullScreenCallback(AppOpenAdManager manager, AdShowState showState, int kind) {
        this.manager = manager;
        this.showState = showState;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenAdManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenAdManager.isShowingAd = false;
        manager.appOpenAd = null;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        onAdDismissedFullScreenContent();
    }
}
