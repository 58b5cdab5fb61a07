package adlog;

/**
 * The order in which the ad-log rules are applied.
 */
public enum ReportPolicy {
    DEFAULT
}
