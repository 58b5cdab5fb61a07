package app.vungle.adapter;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.vungle.warren.AdConfig;

import app.vungle.NativeAdHolder;

/**
 * The adapter's native ad for a bid: what it loads (placement, ad markup, settings), the holder of the
 * Vungle native ad, and the AdMob callbacks that it reports to. Its assets are mapped for AdMob.
 */
public final class VungleNativeAd extends UnifiedNativeAdMapper {

    public String placementId;
    public String adMarkup;
    public AdConfig adConfig;
    public NativeAdHolder nativeAdHolder;
    public MediationAdLoadCallback loadCallback;
    /** The callback that AdMob hands back when the load succeeds. */
    public MediationNativeAdCallback adCallback;
}
