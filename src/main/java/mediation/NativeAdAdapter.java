package mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/** A native ad of the mediation adapter; adCallback reports its clicks and impressions to AdMob. */
public class NativeAdAdapter {
    public MediationNativeAdCallback adCallback;
}
