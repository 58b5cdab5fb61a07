package ui;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Runs work on the main thread; reads JSON keys. */
public final class ViewFinder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ViewFinder() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Whether the JSON object has the key with a non-null value. */
    public static boolean hasKey(JsonObject object, String key) {
        if (object == null || key == null || !object.has(key)) {
            return false;
        }
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull();
    }
}
