/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.h.a;

import org.json.JSONException;
import org.json.JSONObject;

/** A stats event to report: its type, request, ad type, material extra and event data. */
public class b_2<T> {
    public String a;
    public String b;
    public int f;
    public String g;
    public String k;

    /** The event as JSON; fields never set are left out. */
    public JSONObject a() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("type", a);
            json.putOpt("req_id", b);
            json.put("ad_type", f);
            json.putOpt("extra", g);
            json.putOpt("event_extra", k);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
