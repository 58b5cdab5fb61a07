/*
 * Checks whether an event origin may log analytics events, and holds the event names and parameter
 * names that are reserved. The origin check is the only method; the two reserved sets are read
 * directly.
 */
package eventfilter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Which origins may log analytics events, and which event names and parameters are reserved. */
public final class EventFilter {
    private static final Set<String> ALLOWED_ORIGINS = new HashSet<>(Arrays.asList("app", "clx", "crash", "fcm", "fiam"));
    public static final Set<String> reservedEvents = new HashSet<>(Arrays.asList(
            "ad_click", "ad_query", "app_background", "app_clear_data", "app_exception", "app_remove",
            "app_update", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss",
            "notification_foreground", "notification_open", "notification_receive", "os_update",
            "session_start", "user_engagement"));
    public static final Set<String> reservedParams = new HashSet<>(Arrays.asList(
            "firebase_conversion", "firebase_event_origin", "firebase_screen", "firebase_screen_class"));

    private EventFilter() {
    }

    /**
     * The lookup is exact and case-sensitive: "fcm" passes, while "FCM" and null do not.
     */
    public static boolean isAllowedOrigin(String origin) {
        return ALLOWED_ORIGINS.contains(origin);
    }
}
