package adutil;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/** One of the ad SDK's preference files; an empty name means the SDK's default file. */
public final class PrefsStore {
    public static final String DEFAULT_NAME = "ad_sdk_prefs";

    public final SharedPreferences preferences;

    private PrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PrefsStore get(String name, Context context) {
        String file = TextUtils.isEmpty(name) ? DEFAULT_NAME : name;
        return new PrefsStore(context.getSharedPreferences(file, Context.MODE_PRIVATE));
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
