package ad.cache;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.warren.AdConfig;
import com.vungle.warren.error.VungleException;

import java.util.Map;

import app.core.ViewCallbackHandler;
import app.shared.VungleBannerRegistry;
import app.vungle.adapter.VungleNativeAd;

/**
 * A native ad of a placement, loaded with the bid's ad markup when there is one: its load state,
 * settings and assets, and the handler whose target (the adapter's native ad) hears of its load and play.
 */
public class NativeAdController {
    /** The class's logging id. */
    public static int logId;

    public final Context context;
    public final String placementId;
    public String adMarkup;
    public AdConfig adConfig;
    /** Holds the adapter's native ad that this ad reports to. */
    public ViewCallbackHandler handler;
    /** 1 loading, 2 loaded, 5 failed. */
    public int adState;
    /** The loaded ad's assets by name, or null. */
    public Map<String, String> adAssets;
    /** Told of this ad's load. */
    public final NativeAdLoadListener loadCallback = new NativeAdLoadListener(this);

    public NativeAdController(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** The icon's file URI, or "" without one. */
    public String getIconPath() {
        String path = adAssets == null ? null : adAssets.get("APP_ICON");
        return path == null ? "" : path;
    }

    /** The load failed with the given code: the adapter's native ad frees its placement and reports it. */
    public void reportLoadError(String placementId, ViewCallbackHandler handler, int code) {
        adState = 5;
        if (handler == null) {
            return;
        }
        VungleNativeAd nativeAd = (VungleNativeAd) handler.target;
        VungleBannerRegistry.getInstance().remove(placementId, nativeAd.nativeAdHolder);
        AdError error = VungleMediationAdapter.getAdError(new VungleException(code));
        Log.d(VungleMediationAdapter.TAG, error.toString());
        nativeAd.loadCallback.onFailure(error);
    }
}
