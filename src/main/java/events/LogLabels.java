package events;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Event labels reported ahead of the others.
 */
public final class LogLabels {
    /** Showing and clicking an ad: the events the ad's accounting rests on. */
    public static final Set<String> HIGH_PRIORITY = new HashSet<>(Arrays.asList("show", "click"));

    private LogLabels() {
    }
}
