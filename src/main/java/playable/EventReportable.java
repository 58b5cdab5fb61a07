package playable;

import org.json.JSONObject;

/** Builds the events that a playable ad reports, and sends them to its page. */
public interface EventReportable {
    com.bytedance.sdk.openadsdk.h.a.b_2 buildAppEnvInfo();

    void sendPlayableEvent(String event, JSONObject params);
}
