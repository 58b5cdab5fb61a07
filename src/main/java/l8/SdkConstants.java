package l8;

/** Log tag of the SDK. */
public final class SdkConstants {
    public static final String TAG = "TTAdSdk";

    private SdkConstants() {
    }
}
