package loading;

/**
 * A load waiting for its assets: the loader (AdPlayManager) and the request's load settings
 * (AdRequestConfig).
 */
public final class PendingLoad {

    public final Object loader;
    public final Object config;

    public PendingLoad(Object loader, Object config) {
        this.loader = loader;
        this.config = config;
    }
}
