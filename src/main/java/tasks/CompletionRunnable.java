/*
 * Bridges a Callable to a TaskCompletionSource: run calls it once, then settles the source with
 * the value, the thrown exception or a returned Task's outcome.
 */
package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/**
 * Runs the callable and completes the source with its outcome: a callable that gives a task
 * completes the source once that task is done.
 */
public final class CompletionRunnable implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource source;
    public final int kind;
    public final Object extra;

    public CompletionRunnable(Callable callable, TaskCompletionSource source, int kind, Object extra) {
        this.callable = callable;
        this.source = source;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void run() {
        try {
            Object result = callable.call();
            // A returned Task is not the result itself; its continuation runs inline on the
            // completing thread via Runnable::run and copies success or failure.
            if (result instanceof Task) {
                ((Task<Object>) result).continueWith(Runnable::run, task -> {
                    if (task.isSuccessful()) {
                        // The trySet calls return false rather than throw when the source is
                        // already complete.
                        source.trySetResult(task.getResult());
                    } else {
                        source.trySetException(task.getException());
                    }
                    return null;
                });
            } else {
                source.trySetResult(result);
            }
        } catch (Exception e) {
            source.trySetException(e);
        }
    }
}
