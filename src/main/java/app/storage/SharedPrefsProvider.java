package app.storage;

import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.core.s;

import prefs.SpHelper;

/**
 * The SDK's preferences as every process sees them. The SDK runs in one process here, so the
 * files are read and written directly.
 */
public final class SharedPrefsProvider {
    private SharedPrefsProvider() {
    }

    private static SharedPreferences file(String fileName) {
        return SpHelper.getPreferences(s.a(), fileName);
    }

    public static long getLong(String fileName, String key, long defaultValue) {
        return file(fileName).getLong(key, defaultValue);
    }

    public static String getString(String fileName, String key, String defaultValue) {
        return file(fileName).getString(key, defaultValue);
    }

    public static boolean getBoolean(String fileName, String key, boolean defaultValue) {
        return file(fileName).getBoolean(key, defaultValue);
    }

    public static void saveString(String fileName, String key, String value) {
        SpHelper.put(s.a(), fileName, key, value);
    }
}
