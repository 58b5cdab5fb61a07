/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.h.a); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.h.a;

/** One stats event: its type in a, its extra value in k. */
public class b_2<T> {
    public String a;
    public String k;
}
