/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the project's code. Nothing here touches the network.
 */
package com.google.android.gms.ads.mediation;

import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;
import java.util.Map;

/** Takes the assets of a mediated native ad; no ad is shown here, so none is kept. */
public abstract class UnifiedNativeAdMapper {

    public void setHeadline(String headline) {
    }

    public void setImages(List<NativeAd.Image> images) {
    }

    public void setBody(String body) {
    }

    public void setIcon(NativeAd.Image icon) {
    }

    public void setCallToAction(String callToAction) {
    }

    public void setAdvertiser(String advertiser) {
    }

    public void setStarRating(Double starRating) {
    }

    public void setStore(String store) {
    }

    public void setPrice(String price) {
    }

    public void setMediaView(View mediaView) {
    }

    /** Sets the ad-choices content. */
    public void zzd(Object adChoicesContent) {
    }

    /** Sets the video controller. */
    public void zze(VideoController videoController) {
    }

    public void setOverrideImpressionRecording(boolean override) {
    }

    public void setOverrideClickHandling(boolean override) {
    }

    /** The ad's views are shown: the adapter may track them. */
    public void trackViews(View containerView, Map<String, View> clickableViews, Map<String, View> nonClickableViews) {
    }
}
