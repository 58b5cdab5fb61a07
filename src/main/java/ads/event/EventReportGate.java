/*
 * Passes an ApiMethodReward to s.g().a at most once per key for the life of the process. The
 * static block seeds the map with a false AtomicBoolean for six ad formats, and again for each of
 * them with "_old" appended, twelve keys in all. report builds its key from the method and
 * versionType, then acts only on keys already present.
 */
package ads.event;

import com.bytedance.sdk.openadsdk.core.s;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.StringUtil;

public abstract class EventReportGate {
    /**
     * getAndSet on each flag lets only the first caller for a key through.
     */
    public static HashMap reportedFlags = new HashMap();
    public static String suffix;

    static {
        suffix = "_old";
        reportedFlags.put("native", new AtomicBoolean(false));
        reportedFlags.put("open", new AtomicBoolean(false));
        reportedFlags.put("interstitial", new AtomicBoolean(false));
        reportedFlags.put("rewarded", new AtomicBoolean(false));
        reportedFlags.put("banner", new AtomicBoolean(false));
        reportedFlags.put("init", new AtomicBoolean(false));
        reportedFlags.put(StringUtil.builderOf("native").append(suffix).toString(), new AtomicBoolean(false));
        reportedFlags.put(StringUtil.builderOf("open").append(suffix).toString(), new AtomicBoolean(false));
        reportedFlags.put(StringUtil.builderOf("interstitial").append(suffix).toString(), new AtomicBoolean(false));
        reportedFlags.put(StringUtil.builderOf("rewarded").append(suffix).toString(), new AtomicBoolean(false));
        reportedFlags.put(StringUtil.builderOf("banner").append(suffix).toString(), new AtomicBoolean(false));
        reportedFlags.put(StringUtil.builderOf("init").append(suffix).toString(), new AtomicBoolean(false));
    }

    // Reports each known key at most once
    public static void report(int versionType, String method) {
        String key;
        // Only versionType 1 uses the bare name; any other value, including 0 or 2, appends the
        // suffix, so report(2, "banner") looks up "banner_old".
        if (versionType == 1) {
            key = method;
        } else {
            key = StringUtil.builderOf(method).append(suffix).toString();
        }
        // Names outside the seeded set, such as "video", are dropped without any call.
        if (reportedFlags.containsKey(key)) {
            AtomicBoolean flag = (AtomicBoolean) reportedFlags.get(key);
            if (flag == null || !flag.getAndSet(true)) {
                // The event carries the bare method and the raw versionType, so report(2,
                // "banner") sends method "banner" with method_type 2.
                s.g().a(new ApiMethodReward(method, versionType));
            }
        }
    }
}
