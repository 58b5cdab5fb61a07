/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.core.f.a;

/** VAST error kinds reported with a video tracking event. */
public enum a_2 {
    GENERAL_LINEAR_AD_ERROR
}
