package settings;

import android.content.SharedPreferences;

/** The SDK's settings, read from the preferences they were saved in. */
public final class SdkSettings {
    public static final String tag = "SdkSettings";
    /** The text shown once a dislike is sent. */
    public static String dislikeTip = "";
    public final SharedPreferences store;

    public SdkSettings(SharedPreferences store) {
        this.store = store;
    }
}
