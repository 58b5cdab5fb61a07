package crash;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/** Logs events to analytics under an origin, through the analytics connector. */
public class OriginEventLogger implements EventLogger {
    public final AnalyticsConnector analyticsConnector;

    public OriginEventLogger(AnalyticsConnector analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }
}
