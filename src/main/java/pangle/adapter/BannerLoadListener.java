/*
 * Receives banner load outcomes from the ad SDK and routes them by type. For type 0 it hands the
 * result to ViewFinder.post, aimed at the PAGBannerAdLoadListener held in target. For any other
 * type, target is a PangleBannerRequest: the loaded banner is attached to that request's
 * PangleBannerAd and reported to its mediation load callback.
 */
package pangle.adapter;

import android.util.Log;

import androidx.appcompat.widget.j_2;

import banner.PangleBannerAd;
import banner.PangleBannerRequest;

import dispatch.AdCallbackWrapper;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

import exposure.AdErrors;

import common.ViewFinder;

// Type 0 forwards results to a wrapped listener; any other type feeds a mediation banner request.
public final class BannerLoadListener implements PAGBannerAdLoadListener {
    /**
     * Holds either a PAGBannerAdLoadListener or a PangleBannerRequest, depending on type. It is
     * cast on each use, so a wrong object fails only when a callback arrives.
     */
    public final Object target;
    public final int type;

    public BannerLoadListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onError(int i, String str) {
        switch (this.type) {
            case 0:
                // A null wrapped listener drops the error silently. A null message becomes a fixed
                // text before posting, so nothing downstream receives null.
                if (((PAGBannerAdLoadListener) this.target) != null) {
                    if (str == null) {
                        str = "Unknown exception.";
                    }
                    ViewFinder.post(new AdCallbackWrapper(this, i, str, 10));
                    return;
                }
                return;
            default:
                // The SDK code and message become an AdError, which is logged as a warning and
                // then passed to the request's load callback as a failure.
                AdError adError = AdErrors.fromCode(i, str);
                Log.w(PangleMediationAdapter.TAG, adError.toString());
                ((PangleBannerRequest) this.target).bannerAd.loadCallback.onFailure(adError);
                return;
        }
    }

    @Override
    public void onAdLoaded(PAGBannerAd pAGBannerAd) {
        switch (this.type) {
            case 0:
                if (((PAGBannerAdLoadListener) this.target) != null) {
                    ViewFinder.post(new j_2(this, pAGBannerAd, 22));
                    return;
                }
                return;
            default:
                // The interaction listener and the banner view are set before onSuccess, so the ad
                // is already in its container when the mediation callback is told. The callback
                // that onSuccess returns is kept in adCallback.
                pAGBannerAd.setAdInteractionListener(((PangleBannerRequest) this.target).bannerAd);
                ((PangleBannerRequest) this.target).bannerAd.container.addView(pAGBannerAd.getBannerView());
                PangleBannerAd bannerAd = ((PangleBannerRequest) this.target).bannerAd;
                bannerAd.adCallback = (MediationBannerAdCallback) bannerAd.loadCallback.onSuccess(bannerAd);
                return;
        }
    }
}
