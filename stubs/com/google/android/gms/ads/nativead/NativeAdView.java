/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the app's own code. Nothing here touches the network:
 * initialisation completes at once and every ad load answers "failed to load".
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The view a native ad is shown in; a plain FrameLayout that keeps the asset views it is given.
 * It draws nothing of its own.
 */
public class NativeAdView extends FrameLayout {

    private View headlineView;
    private View bodyView;
    private View callToActionView;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd ad) {
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }
}
