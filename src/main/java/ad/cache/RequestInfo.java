package ad.cache;

/**
 * The ad SDK's API client: the user-agent header that it sends, and the wrapper framework (such as the
 * AdMob adapter) that the app uses the SDK through. Nothing is sent here.
 */
public final class RequestInfo {

    /** User-agent header: the SDK's entry, then ";"-separated wrapper entries. */
    public static String userAgent = "VungleDroid";

    public static WrapperFramework wrapperFramework = WrapperFramework.none;

    /** Frameworks that wrap the SDK. */
    public enum WrapperFramework {
        admob,
        none
    }
}
