/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.h.a;

/**
 * One event for the SDK's stats upload: a is the event name, f the ad type, k the JSON payload.
 * The stand-in uploads nothing.
 */
public class b_2<T> {
    public String a;
    public Object f;
    public String k;
}
