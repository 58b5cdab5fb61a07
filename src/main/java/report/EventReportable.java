package report;

import org.json.JSONException;

/** Builds one event for the SDK's stats upload. */
public interface EventReportable {
    com.bytedance.sdk.openadsdk.h.a.b_2 createEvent() throws JSONException;
}
