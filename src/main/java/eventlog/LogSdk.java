/*
 * Starts the ad-log services: init records the config and fills the shared AdServiceLocator, and
 * isInitRequired reports whether that has happened yet.
 */
package eventlog;

import android.content.Context;

import java.util.ArrayList;

/**
 * Starts the ad-log SDK once per process.
 */
public final class LogSdk {
    /** Events kept before the SDK was started. */
    public static final ArrayList cachedItems = new ArrayList();
    private static volatile LogConfig config;

    private LogSdk() {
    }

    /**
     * Synchronized so that concurrent starts do not interleave; a later call replaces the config.
     * The application context is kept so that no activity is held.
     */
    public static synchronized void init(LogConfig logConfig, Context context) {
        config = logConfig;
        AdServiceLocator locator = AdServiceLocator.getInstance();
        locator.context = context.getApplicationContext();
        locator.multiProcess = logConfig.multiProcess;
        locator.uploadHandler = logConfig.uploadHandler;
        locator.start();
    }

    /**
     * True until init has run once.
     */
    public static boolean isInitRequired() {
        return config == null;
    }
}
