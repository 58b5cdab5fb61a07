package y8;

/**
 * A listener that reportable events are handed to.
 */
public interface EventReportable {
}
