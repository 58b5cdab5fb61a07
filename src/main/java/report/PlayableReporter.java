package report;

import android.content.Context;

/** Reports playable preload events (code, extra) to the SDK's reporter. */
public final class PlayableReporter {
    private PlayableReporter() {
    }

    public static void report(Context context, Object ad, int code, Object extra) {
        com.bytedance.sdk.openadsdk.core.s.g().a(new Object[] {ad, code, extra});
    }
}
