package ad.cache;

/**
 * Told of an ad's impressions while it plays; the play operations only hand it on.
 */
public interface ImpressionEventListener {
}
