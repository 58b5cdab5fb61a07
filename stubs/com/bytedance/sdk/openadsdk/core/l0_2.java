/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.core;

import org.json.JSONObject;

/** One request to the JavaScript bridge: a = type, c = method name, d = parameters. */
public class l0_2 {
    public String a;
    public String c;
    public JSONObject d;
}
