package init;

/** Starts the SDK's background work. The stand-in SDK has none to start. */
public final class AdSdkInitializer {
    private AdSdkInitializer() {
    }

    public static void start() {
    }
}
