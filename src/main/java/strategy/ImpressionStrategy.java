package strategy;

/**
 * Decides when a playing ad counts as seen; the play operations only hand it on.
 */
public interface ImpressionStrategy {
}
