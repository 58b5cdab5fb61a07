/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import app.model.MaterialMeta;

import org.json.JSONObject;

/** Reads ads from their JSON. */
public final class b_2 {
    private b_2() {
    }

    /** The ad material the JSON describes; the other two arguments are the request's slot and extras. */
    public static MaterialMeta c(JSONObject json, Object slot, Object extras) {
        return new MaterialMeta(json);
    }
}
