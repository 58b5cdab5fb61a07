package event;

import com.bytedance.sdk.openadsdk.h.a.b_2;

import org.json.JSONException;

/** Builds the event that reports how a video played. */
public interface EventReportable {
    b_2 buildPlayEvent() throws JSONException;
}
