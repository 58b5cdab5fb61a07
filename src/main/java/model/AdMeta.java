package model;

import com.bytedance.sdk.openadsdk.AdSlot;

/**
 * An ad as its load reports see it: the request slot, its detail text and its playable page.
 */
public class AdMeta {
    public AdSlot adSlot;
    public String detail;
    /** The page of a playable ad; null for other ads. */
    public String playableUrl;
    /** The zip package a playable page is preloaded from, if it has one. */
    public String playableZipUrl;
}
