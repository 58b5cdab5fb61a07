/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren.model;

import com.google.gson.JsonObject;
import com.vungle.warren.session.SessionEvent;

/** One session (analytics) event with its attributes (the SDK's obfuscated name). */
public class p_2 {

    public final SessionEvent event;
    public final JsonObject attributes;

    public p_2(SessionEvent event, JsonObject attributes) {
        this.event = event;
        this.attributes = attributes;
    }
}
