package adutil;

/** Addresses and headers of the SDK's requests. */
public final class UrlHelper {
    private UrlHelper() {
    }

    /** The address of an API path; no server is known here, so the path stands as it is. */
    public static String buildUrl(String path, boolean backup) {
        return path;
    }

    /** The content type of the JSON bodies. */
    public static String defaultHeaderValue() {
        return "application/json; charset=utf-8";
    }
}
