package adreport;

import com.bytedance.sdk.openadsdk.h.a.b_2;

/** Something that can be turned into a stats event to report. */
public interface EventReportable {
    b_2 toReportPayload();
}
