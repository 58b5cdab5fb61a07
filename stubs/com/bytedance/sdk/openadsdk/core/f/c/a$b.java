/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core.f.c;

/** The kind of resource a VAST companion is given as. */
public enum a$b {
    STATIC_RESOURCE, HTML_RESOURCE, IFRAME_RESOURCE
}
