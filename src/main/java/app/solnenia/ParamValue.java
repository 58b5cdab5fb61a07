package app.solnenia;

import android.text.TextUtils;

/** The version of the dynamic templates that was synced last, and the version package read from disk. */
public class ParamValue {
    public static volatile String syncedVersion;
    public static volatile app.playable.PlayableCache cachedVersion;

    protected ParamValue() {
    }

    /** Whether version is a version other than the one synced last; an empty one is not. */
    public static boolean isVersionChanged(String version) {
        return !TextUtils.isEmpty(version) && !version.equals(syncedVersion);
    }
}
