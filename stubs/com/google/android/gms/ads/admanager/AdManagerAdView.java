/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the app's own code. Nothing here touches the network:
 * initialisation completes at once and every ad load answers "failed to load".
 */
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

/** Ad Manager banner view; never shows an ad. */
public final class AdManagerAdView extends BaseAdView {

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... sizes) {
    }
}
