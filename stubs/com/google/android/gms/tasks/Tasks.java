/*
 * Stand-in for Google Play services tasks (com.google.android.gms.tasks); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.google.android.gms.tasks;

/** Factories of tasks. */
public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }
}
