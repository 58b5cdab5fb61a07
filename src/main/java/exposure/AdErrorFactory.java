package exposure;

import com.google.android.gms.ads.AdError;

/** Makes the AdMob errors of the Pangle mediation adapter. */
public final class AdErrorFactory {
    public static final String ERROR_DOMAIN = "com.google.ads.mediation.pangle";

    private AdErrorFactory() {
    }

    public static AdError create(int code, String message) {
        return new AdError(code, message, ERROR_DOMAIN);
    }
}
