package reporting;

import com.bytedance.sdk.openadsdk.h.a.b_2;

/**
 * Something that has a stats event to upload.
 */
public interface EventReportable {
    b_2 getPayload();
}
