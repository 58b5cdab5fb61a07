/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core.f.c;

/** The kind of creative a VAST companion carries. */
public enum a$a {
    NONE, IMAGE, JAVASCRIPT
}
