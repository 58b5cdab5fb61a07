/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

/** Receives messages for an ad's web page; the stand-in has no page to pass them to. */
public class o {
    public void t(String message) {
    }
}
