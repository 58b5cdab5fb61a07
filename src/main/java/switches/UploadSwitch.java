package switches;

/** Whether stats may be uploaded; they are not until the switch is turned on. */
public final class UploadSwitch {
    public static volatile boolean enabled;

    private UploadSwitch() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
