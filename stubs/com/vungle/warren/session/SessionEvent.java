/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren.session;

/** Session (analytics) events that the project's code reports. */
public enum SessionEvent {
    AD_EXPIRED,
    OM_SDK
}
