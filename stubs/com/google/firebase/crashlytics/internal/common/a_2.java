/*
 * Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.internal.common); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.bytedance.sdk.openadsdk.core.b0_2;

import crashstore.ReportFileStore;
import crashstore.ReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The crash report controller: its background worker, report sender and send-done signal. */
public class a_2 {
    public final Worker d = new Worker(Executors.newSingleThreadExecutor());
    public final Sender k = new Sender();
    public final TaskCompletionSource o = new TaskCompletionSource();
    /** The data-collection switch. */
    public final b0_2 b = new b0_2();
    /** The stored reports. */
    public ReportFileStore f;

    /** Picks the report files of a directory. */
    public static final FilenameFilter p = (dir, name) -> new File(dir, name).isFile();

    /** Would open a report session with the id; the stand-in keeps no sessions. */
    public static void a(a_2 controller, String sessionId) {
    }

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
        /** Where the reports wait. */
        public ReportPersistence b;

        public void d(Executor executor, Object reason) {
        }
    }
}
