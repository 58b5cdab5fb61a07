/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren;

import ad.cache.AdConfigBase;

/** Play settings of a full-screen ad; its base (size and settings flags) is the project's copy, AdConfigBase. */
public class AdConfig extends AdConfigBase {

    public AdConfig() {
    }

    /** Copies size and settings of another config, e.g. a banner's. */
    public AdConfig(AdConfigBase other) {
        super(other);
    }

    /** Ad sizes: the full-screen default and the banner sizes. */
    public enum AdSize {
        VUNGLE_DEFAULT,
        BANNER,
        VUNGLE_MREC;

        /** Banner sizes are shown in a view of the page, not full screen. */
        public static boolean isBannerAdSize(AdSize size) {
            return size != null && size != VUNGLE_DEFAULT;
        }
    }
}
