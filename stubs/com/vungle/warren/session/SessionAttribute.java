/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren.session;

/** Attribute names of a session event. */
public enum SessionAttribute {
    EVENT_ID,
    ENABLED,
    SUCCESS
}
