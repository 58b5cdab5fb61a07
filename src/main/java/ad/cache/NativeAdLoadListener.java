/*
 * Receives the load results for a native ad and pushes them into its NativeAdController owner.
 * Errors are logged and reported through the owner with its handler, and the placement-only
 * onAdLoad is only logged. A loaded ad sets the owner's state to 2 and stores the ad's asset map.
 * When a view handler exists, the ad then fills the VungleNativeAd adapter and tells the mediation
 * load callback that loading succeeded.
 */
package ad.cache;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.core.ViewCallbackHandler;
import app.vungle.NativeAdHolder;
import app.vungle.adapter.VungleNativeAd;
import app.vungle.adapter.VungleNativeImage;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.d_2;
import view.NativeMediaView;

import java.util.Map;

public final class NativeAdLoadListener implements AdLoadListener {

    public final NativeAdController owner;

    public NativeAdLoadListener(NativeAdController owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
        AdLogger.logNativeAdDebug(
                "Native Ad Load Error : " + placementId + " Message : " + exception.getLocalizedMessage());

        owner.reportLoadError(placementId, owner.handler, exception.c);
    }

    @Override
    public final void onAdLoad(String placementId) {
        AdLogger.logErrorDetail("i0", "NativeAd",
                "Internal error! For native ads we should use onAdLoad(" + "advertisement" + ") callback.");
    }

    @Override
    public final void onAdLoaded(d_2 advertisement) {
        AdLogger.logNativeAdDebug("Native Ad Loaded : " + owner.placementId);

        // A null ad is reported as error code 11 and leaves the owner's state unchanged.
        if (advertisement == null) {
            owner.reportLoadError(owner.placementId, owner.handler, 11);
            return;
        }

        owner.adState = 2;
        owner.adAssets = advertisement.g();

        ViewCallbackHandler viewCallbackHandler = owner.handler;

        // Without a handler the owner still records state and assets, but no view is filled and
        // onSuccess is never called.
        if (viewCallbackHandler != null) {

            VungleNativeAd adapter = (VungleNativeAd) viewCallbackHandler.target;
            NativeAdController adLoader = adapter.nativeAdHolder.nativeAd;
            // The assets are read back through the adapter's holder, and each text field below
            // falls back to an empty string when the map or its key is missing.
            Map<String, String> assets = adLoader.adAssets;


            adapter.setHeadline(assets == null ? "" : assets.get("APP_NAME") != null ?
                    assets.get("APP_NAME") : "");
            adapter.setBody(assets == null ? "" : assets.get("APP_DESCRIPTION") != null ?
                    assets.get("APP_DESCRIPTION") : "");
            adapter.setCallToAction(assets == null ? "" : assets.get("CTA_BUTTON_TEXT") != null ? assets.get("CTA_BUTTON_TEXT") : "");

            Double rating = null;
            String ratingString = assets == null ? null : assets.get("APP_RATING_VALUE");

            // A rating is set only when the value parses, so "4.5" gives 4.5 while "n/a" is logged
            // and leaves the star rating unset.
            if (!TextUtils.isEmpty(ratingString)) {
                try {
                    rating = Double.valueOf(ratingString);
                } catch (NumberFormatException e) {
                    AdLogger.logErrorDetail("i0", "NativeAd", "Unable to parse " + ratingString +
                            " as double.");
                }
            }

            if (rating != null) {
                adapter.setStarRating(rating);
            }

            adapter.setAdvertiser(assets == null ? "" : assets.get("SPONSORED_BY") != null ?
                    assets.get("SPONSORED_BY") : "");

            //set mediaView
            NativeAdHolder holder = adapter.nativeAdHolder;

            ViewGroup parentGroup = holder.nativeAdLayout;

            final NativeMediaView mediaView = holder.mediaView;
            // Clearing the layout first leaves the media view as its only child.
            parentGroup.removeAllViews();
            parentGroup.addView(mediaView);
            adapter.setMediaView(parentGroup);

            String iconPath = adLoader.getIconPath();
            // Only local file URIs become the icon; any other path leaves the icon unset.
            if (iconPath.startsWith("file://")) {
                adapter.setIcon(new VungleNativeImage(Uri.parse(iconPath)));
            }

            // With both overrides on, the adapter records impressions and handles clicks itself.
            adapter.setOverrideImpressionRecording(true);
            adapter.setOverrideClickHandling(true);
            VungleNativeAd target = (VungleNativeAd) viewCallbackHandler.target;
            // onSuccess runs last, after every field is set, and the callback it returns is kept
            // on the adapter.
            target.adCallback = (MediationNativeAdCallback) target.loadCallback.onSuccess(target);
        }
    }
}
