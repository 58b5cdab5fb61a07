package ab;

/** Where the SDK's swallowed errors are noted; nothing is kept here. */
public final class ErrorLog {
    public static final ErrorLog INSTANCE = new ErrorLog();

    private ErrorLog() {
    }
}
