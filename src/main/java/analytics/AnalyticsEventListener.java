package analytics;

import android.os.Bundle;

/** Hands an automatically logged event to analytics. */
public interface AnalyticsEventListener {
    void logAutoEvent(Bundle params);
}
