/*
 * Wraps an SDK error code and message in an AdError whose domain is the SDK's, unlike the
 * adapter's own errors from AdErrorFactory.
 */
package exposure;

import com.google.android.gms.ads.AdError;

/** Turns Pangle's error codes into AdMob errors. */
public final class AdErrors {
    public static final String PANGLE_SDK_ERROR_DOMAIN = "com.pangle.ads";

    private AdErrors() {
    }

    public static AdError fromCode(int code, String message) {
        return new AdError(code, message, PANGLE_SDK_ERROR_DOMAIN);
    }
}
