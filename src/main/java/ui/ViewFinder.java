package ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Runs work on the main thread or in the background, knows the HTTP method rules and reads JSON keys. */
public final class ViewFinder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private ViewFinder() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Runs the task on a background thread; priority is a hint the pool does not use. */
    public static void runInBackground(Runnable task, int priority) {
        BACKGROUND.execute(task);
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /** GET and HEAD carry no body; every other method may. */
    public static boolean permitsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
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
