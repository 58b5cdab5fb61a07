package prefs;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.s;

/** The SDK's small key-value store, kept in the app's shared preferences. */
public final class PrefStore {
    private PrefStore() {
    }

    public static void putLong(String file, String key, long value) {
        Context context = s.a();
        if (context != null) {
            context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
        }
    }
}
