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

/** Holds the assets of a mediated native ad for the SDK to show. */
public abstract class UnifiedNativeAdMapper {

    protected String headline;
    protected List<NativeAd.Image> images;
    protected String body;
    protected NativeAd.Image icon;
    protected String callToAction;
    protected String advertiser;
    protected Double starRating;
    protected String store;
    protected String price;
    protected View mediaView;
    protected Object adChoicesContent;
    protected VideoController videoController;
    protected boolean overrideImpressionRecording;
    protected boolean overrideClickHandling;

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setImages(List<NativeAd.Image> images) {
        this.images = images;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setIcon(NativeAd.Image icon) {
        this.icon = icon;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    /** Sets the ad-choices content. */
    public void zzd(Object adChoicesContent) {
        this.adChoicesContent = adChoicesContent;
    }

    /** Sets the video controller. */
    public void zze(VideoController videoController) {
        this.videoController = videoController;
    }

    public void setOverrideImpressionRecording(boolean override) {
        this.overrideImpressionRecording = override;
    }

    public void setOverrideClickHandling(boolean override) {
        this.overrideClickHandling = override;
    }

    /** The ad's views are shown: the adapter may track them. */
    public void trackViews(View containerView, Map<String, View> clickableViews, Map<String, View> nonClickableViews) {
    }
}
