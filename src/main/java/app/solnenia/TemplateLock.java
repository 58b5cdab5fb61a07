package app.solnenia;

/**
 * The lock that orders changes to the stored dynamic templates.
 */
public final class TemplateLock {
    public static final Object LOCK = new Object();

    private TemplateLock() {
    }
}
