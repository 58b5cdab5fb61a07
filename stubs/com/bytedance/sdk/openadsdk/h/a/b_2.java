/*
 * Stand-in for the Pangle ad SDK; this is not the real SDK.
 * Written from the calls in the project's files, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.h.a;

/** A statistics event: its name or type, the ad's type code and its extra value or JSON payload. */
public class b_2<T> {
    /** The event name. */
    public String a;
    /** The ad's type code. */
    public int f;
    /** The payload, as JSON text. */
    public String k;
}
