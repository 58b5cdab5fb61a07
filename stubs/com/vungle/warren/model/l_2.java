/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren.model;

import com.vungle.warren.AdConfig;

/** A placement (the SDK's obfuscated name, as the project's code calls it). */
public class l_2 {

    /** The placement's reference id. */
    public final String a;
    /** Banner refresh time, in seconds (0: no refresh). */
    public int e;
    public final AdConfig.AdSize adSize;
    public final boolean autoCached;

    public l_2(String referenceId, AdConfig.AdSize adSize, boolean autoCached) {
        this.a = referenceId;
        this.adSize = adSize;
        this.autoCached = autoCached;
    }

    /** The placement's ad size. */
    public AdConfig.AdSize a() {
        return adSize;
    }

    /** Whether the SDK keeps an ad of this placement cached. */
    public boolean b() {
        return autoCached;
    }
}
