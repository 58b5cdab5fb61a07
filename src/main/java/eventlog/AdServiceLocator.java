package eventlog;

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
