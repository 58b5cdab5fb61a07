/*
 * One instance is built at class load, with its download client, and getInstance always returns
 * it.
 */
package sdk;

import downloader.DownloadClient;

/** The SDK's shared services. */
public final class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();
    public final Object downloadClient = new DownloadClient();

    public static SdkContext getInstance() {
        return INSTANCE;
    }
}
