/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren.model.admarkup;

/** A bid's decoded ad markup; only its event id is read. */
public final class AdMarkup {

    public final String eventId;

    public AdMarkup(String eventId) {
        this.eventId = eventId;
    }
}
