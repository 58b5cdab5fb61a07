package trace;

/**
 * Trace points of the ad-log provider; their messages were left out, so nothing is written.
 */
public final class Logger {
    private Logger() {
    }

    public static void enter() {
    }

    public static void check() {
    }
}
