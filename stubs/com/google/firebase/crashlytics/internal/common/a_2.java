/*
 * Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.internal.common); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The crash report controller: its background worker, report sender and send-done signal. */
public class a_2 {
    public final Worker d = new Worker(Executors.newSingleThreadExecutor());
    public final Sender k = new Sender();
    public final TaskCompletionSource o = new TaskCompletionSource();

    /** Clears the markers of reports that were not sent; the stand-in keeps none. */
    public static void b(a_2 controller) {
    }

    /** Runs callables one after another on its executor. */
    public static final class Worker {
        public final Executor d;

        Worker(Executor executor) {
            this.d = executor;
        }

        public Task E(Callable callable) {
            TaskCompletionSource source = new TaskCompletionSource();
            d.execute(() -> {
                try {
                    source.trySetResult(callable.call());
                } catch (Exception e) {
                    source.trySetException(e);
                }
            });
            return source.getTask();
        }
    }

    /** Sends stored reports; the stand-in sends nothing. */
    public static final class Sender {
        public void d(Executor executor, Object reason) {
        }
    }
}
