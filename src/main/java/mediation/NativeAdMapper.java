package mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/** A mediated native ad; callback takes its events back to the mediation SDK. */
public class NativeAdMapper {
    public MediationNativeAdCallback callback;
}
