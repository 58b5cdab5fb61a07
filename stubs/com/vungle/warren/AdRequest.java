/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren;

import com.vungle.warren.model.admarkup.AdMarkup;

import java.util.Objects;

/** A request for an ad of one placement, optionally for a bid's ad markup. */
public final class AdRequest {

    /** The placement id. */
    public final String d;
    public final AdMarkup markup;
    public final boolean autoCached;

    public AdRequest(String placementId, AdMarkup markup, boolean autoCached) {
        this.d = placementId;
        this.markup = markup;
        this.autoCached = autoCached;
    }

    /** The event id of the bid's markup, or null for a plain placement request. */
    public String b() {
        return markup == null ? null : markup.eventId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdRequest)) {
            return false;
        }
        AdRequest other = (AdRequest) o;
        return d.equals(other.d) && Objects.equals(b(), other.b());
    }

    @Override
    public int hashCode() {
        return Objects.hash(d, b());
    }

    @Override
    public String toString() {
        return "AdRequest{placementId='" + d + "', eventId='" + b() + "', autoCached=" + autoCached + "}";
    }
}
