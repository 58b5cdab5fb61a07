/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the app's own code. Nothing here touches the network:
 * initialisation completes at once and every ad load answers "failed to load".
 */
package com.google.android.gms.ads;

/** Error given to load callbacks; this stand-in only ever reports "no fill" (see internal.NoFill). */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + getCode() + ", message='" + getMessage() + "', domain='" + getDomain() + "'}";
    }
}
