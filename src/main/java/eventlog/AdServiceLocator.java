package eventlog;

import counting.Counter;

import android.content.Context;

import config.AdConfigManager;

import upload.UploadHandler;

/**
 * The ad-log services of this process: context, upload handler and track settings.
 */
public final class AdServiceLocator {
    private static final AdServiceLocator INSTANCE = new AdServiceLocator();

    public volatile Context context;
    public volatile boolean multiProcess;
    public volatile UploadHandler uploadHandler;
    public volatile AdConfigManager adConfigManager = new AdConfigManager();
    public volatile boolean started;
    /** The counts of AdSlotManager's stores; its secondary, tertiary and quaternary stores share one. */
    public final Counter primaryLimit = new Counter();
    public final Counter sharedLimit = new Counter();
    public final Counter quinaryLimit = new Counter();
    public final Counter senaryLimit = new Counter();

    public static AdServiceLocator getInstance() {
        return INSTANCE;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }
}
