package common;

/**
 * Base of the SDK's file caches.
 */
public abstract class ViewUtils {
}
