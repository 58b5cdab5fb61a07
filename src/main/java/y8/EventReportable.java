package y8;

/** Something that can describe itself as one stats event, or null when there is none to send. */
public interface EventReportable {
    com.bytedance.sdk.openadsdk.h.a.b_2 buildStats() throws org.json.JSONException;
}
