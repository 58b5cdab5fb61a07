package ui;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import threads.HandlerProvider;
import worker.TaskExecutor;

/** Runs work on the main thread or in the background, knows the HTTP method rules and reads JSON keys. */
public final class ViewFinder {
    private static final Handler MAIN = HandlerProvider.getHandler();

    private ViewFinder() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Runs the task on the SDK's background pool; priority is a hint the pool does not use. */
    public static void runInBackground(Runnable task, int priority) {
        TaskExecutor.execute(task, priority);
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
