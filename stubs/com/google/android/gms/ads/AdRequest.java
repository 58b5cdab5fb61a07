/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the app's own code. Nothing here touches the network:
 * initialisation completes at once and every ad load answers "failed to load".
 */
package com.google.android.gms.ads;

/** An ad request; it carries nothing, since no request is ever sent. */
public class AdRequest {

    /** Error code for "no ad was returned". */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
