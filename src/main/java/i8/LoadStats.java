package i8;

/** Stats of one ad request, reported once it ends. */
public final class LoadStats {
    public int errorCode;

    public static void submit(LoadStats stats) {
        com.bytedance.sdk.openadsdk.core.s.g().a(stats);
    }
}
