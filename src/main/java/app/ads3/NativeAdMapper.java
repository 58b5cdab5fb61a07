/*
 * Copies the assets of a loaded UnifiedNativeAd into a UnifiedNativeAdMapper in its constructor,
 * so a mediation layer can render the ad through the mapper's getters.
 */
package app.ads3;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.Map;

public final class NativeAdMapper extends UnifiedNativeAdMapper {
    public NativeAdMapper(UnifiedNativeAd unifiedNativeAd) {
        // Each asset is copied straight from the source ad; none is changed or checked for null
        // here.
        setHeadline(unifiedNativeAd.getHeadline());
        setImages(unifiedNativeAd.getImages());
        setBody(unifiedNativeAd.getBody());
        setIcon(unifiedNativeAd.getIcon());
        setCallToAction(unifiedNativeAd.getCallToAction());
        setAdvertiser(unifiedNativeAd.getAdvertiser());
        setStarRating(unifiedNativeAd.getStarRating());
        setStore(unifiedNativeAd.getStore());
        setPrice(unifiedNativeAd.getPrice());
        zzd(unifiedNativeAd.zza());
        // Both flags are set to true, so the mapper declares that it records impressions and
        // handles clicks itself instead of leaving them to the SDK defaults.
        setOverrideImpressionRecording(true);
        setOverrideClickHandling(true);
        zze(unifiedNativeAd.getVideoController());
    }

    @Override
    public final void trackViews(View view, Map<String, View> map, Map<String, View> map2) {
        if (view instanceof zzg) {
            throw null;
        }
        zze registeredView = (zze) zze.zza.get(view);
        if (registeredView != null) {
            throw null;
        }
    }
}
