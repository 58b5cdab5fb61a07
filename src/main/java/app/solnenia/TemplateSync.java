package app.solnenia;

/**
 * Syncs the list of dynamic templates with the ad server. The stand-in SDK has no server, so a
 * sync changes nothing.
 */
public final class TemplateSync {
    private static final TemplateSync INSTANCE = new TemplateSync();

    private TemplateSync() {
    }

    public static TemplateSync getInstance() {
        return INSTANCE;
    }

    public void sync(boolean force) {
    }
}
