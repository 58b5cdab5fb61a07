package logger;

/** Hashing of names for cache files. */
public final class Logger {
    private Logger() {
    }

    /** MD5 of the text as lowercase hex, or null when it is empty. */
    public static String hash(String text) {
        return text == null || text.isEmpty() ? null : logging.Logger.digest(text);
    }
}
