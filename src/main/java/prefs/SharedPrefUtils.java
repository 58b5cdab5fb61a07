package prefs;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.s;

/** Reads and writes values of the ad SDK's named preference files, through the SDK's context. */
public final class SharedPrefUtils {
    private SharedPrefUtils() {
    }

    /** The stored value, or defaultValue when the SDK has no context yet or the key is absent. */
    public static boolean getBoolean(String fileName, String key, boolean defaultValue) {
        Context context = s.a();
        if (context == null) {
            return defaultValue;
        }
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /** The stored value, or defaultValue when the SDK has no context yet or the key is absent. */
    public static int getInt(String fileName, String key, int defaultValue) {
        Context context = s.a();
        if (context == null) {
            return defaultValue;
        }
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    /** Stores the value; nothing is stored while the SDK has no context. */
    public static void putString(String fileName, String key, String value) {
        Context context = s.a();
        if (context != null) {
            context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }
}
