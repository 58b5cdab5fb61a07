/*
 * Reads and writes named SharedPreferences files, with a null or empty name mapped to the default
 * file. Alongside, it keeps an in-memory map per file of the values passed to put. remove and
 * clear update both the file and that cache. read always goes to the file, while getCached looks
 * only at the cache.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SharedPreferences files the SDK shares between its processes, with a cache of values read.
 */
public final class SpHelper {
    /** The file used when a call names none. */
    public static final String DEFAULT_FILE = "tt_sp";
    /**
     * Keyed by resolved file name, so null, empty and the default name all share one entry. Each
     * inner map is a ConcurrentHashMap, which accepts no null values.
     */
    private static final Map<String, Map<String, Object>> CACHE = new ConcurrentHashMap<>();

    private SpHelper() {
    }

    public static String resolveName(String fileName) {
        return TextUtils.isEmpty(fileName) ? DEFAULT_FILE : fileName;
    }

    public static SharedPreferences getPreferences(Context context, String fileName) {
        return context.getSharedPreferences(resolveName(fileName), Context.MODE_PRIVATE);
    }

    public static boolean contains(Context context, String fileName, String key) {
        return getPreferences(context, fileName).contains(key);
    }

    /** The stored value of any type, or the default when there is none. */
    public static Object read(Context context, String fileName, String key, Object defaultValue) {
        // Fetches the whole file's entries to read one key of any type. An absent key yields the
        // default.
        Object value = getPreferences(context, fileName).getAll().get(key);
        return value != null ? value : defaultValue;
    }

    public static void put(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = getPreferences(context, fileName).edit();
        // The checks pick the typed setter. Any other value, such as a Double 1.5, is stored as
        // the string "1.5" and reads back as a String.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply writes the file in the background. The cache is updated right after, so getCached
        // sees the new value at once.
        editor.apply();
        putCached(fileName, key, value);
    }

    public static void remove(Context context, String fileName, String key) {
        getPreferences(context, fileName).edit().remove(key).apply();
        // cacheOf may create an empty cache map for the file just to remove the key from it.
        cacheOf(fileName).remove(key);
    }

    public static void clear(Context context, String fileName) {
        getPreferences(context, fileName).edit().clear().apply();
        // Drops the file's whole cache map. The key is the resolved name, so a null name clears
        // the default file's cache.
        CACHE.remove(resolveName(fileName));
    }

    public static Object getCached(String fileName, String key) {
        return cacheOf(fileName).get(key);
    }

    /** A null value is not cached. */
    public static void putCached(String fileName, String key, Object value) {
        if (value != null) {
            // Skipping null keeps the ConcurrentHashMap from throwing a NullPointerException after
            // the file write has already been queued.
            cacheOf(fileName).put(key, value);
        }
    }

    /**
     * Synchronized so that two threads cannot each create a map for the same name, which would
     * lose the values written into one of them.
     */
    private static synchronized Map<String, Object> cacheOf(String fileName) {
        String name = resolveName(fileName);
        Map<String, Object> values = CACHE.get(name);
        if (values == null) {
            values = new ConcurrentHashMap<>();
            CACHE.put(name, values);
        }
        return values;
    }
}
