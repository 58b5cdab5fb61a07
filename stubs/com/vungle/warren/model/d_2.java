/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren.model;

import com.vungle.warren.AdConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * A downloaded advertisement (the SDK's obfuscated name, as the project's code calls it). Nothing is
 * downloaded here, so instances only come from whoever stores them in the repository.
 */
public class d_2 {

    /** State: 1 ready to play, 4 error. */
    public int O;
    /** Expiry time, in seconds. */
    public long g;
    /** Ad token sent with an ad check or a bid. */
    public String z;

    public final String id;
    public final String placementId;
    public final String eventId;
    /** The ad's assets by name (APP_NAME, CTA_BUTTON_TEXT ...). */
    public final Map<String, String> assets = new HashMap<>();

    public d_2(String id, String placementId, String eventId) {
        this.id = id;
        this.placementId = placementId;
        this.eventId = eventId;
    }

    /** Applies the play settings. */
    public void a(AdConfig config) {
    }

    /** The ad's id. */
    public String f() {
        return id;
    }

    /** The ad's assets by name. */
    public Map<String, String> g() {
        return assets;
    }
}
