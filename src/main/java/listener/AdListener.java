package listener;

/**
 * Hears the SDK's global ad events; ManagerHolder holds one.
 */
public interface AdListener {
}
