/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.j;

/** The network types that a playable ad is told about. */
public enum d_2 {
    TYPE_UNKNOWN, TYPE_2G, TYPE_3G, TYPE_4G, TYPE_5G, TYPE_WIFI
}
