package i8;

import java.util.ArrayList;

/** Stats of one ad request, reported once it ends. */
public final class LoadStats {
    public int errorCode;

    public static void submit(LoadStats stats) {
        com.bytedance.sdk.openadsdk.core.s.g().a(stats);
    }

    /** Where the request came from, the server's answer, and the codes of unusable materials. */
    public int from;
    public String serverResponse;
    public ArrayList unavailableCodes;
    /** The request's AdSlot. */
    public Object adSlot;
}
