package logging;

import ad.cache.AdLogger;

/**
 * Where the ad SDK's logger sends its entries once set up.
 */
public interface LogSink {

    boolean isEnabled();

    void log(AdLogger.LoggerLevel level, String tag, String message, String throwableClass, String stackTrace);
}
