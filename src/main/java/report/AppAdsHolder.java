package report;

/** The SDK's reporter of ad events. */
public final class AppAdsHolder {
    private static final AppAdsHolder INSTANCE = new AppAdsHolder();

    private AppAdsHolder() {
    }

    public static AppAdsHolder getInstance() {
        return INSTANCE;
    }
}
