package banner;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

/**
 * A Pangle banner served through AdMob mediation: the loaded banner view goes into the container,
 * and AdMob is told of the load through loadCallback, which hands back adCallback for its events.
 */
public final class PangleBannerAd implements PAGBannerAdInteractionListener {
    public final ViewGroup container;
    public final MediationAdLoadCallback loadCallback;
    public MediationBannerAdCallback adCallback;

    public PangleBannerAd(ViewGroup container, MediationAdLoadCallback loadCallback) {
        this.container = container;
        this.loadCallback = loadCallback;
    }
}
