/*
 * Blocks the calling thread until a Task completes, then returns its result or throws its
 * exception. It gives up after four seconds with a TimeoutException.
 */
package crash;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Waits for a task's result, for at most a few seconds. */
public final class TaskUtils {
    private static final long TIMEOUT_SECONDS = 4;

    private TaskUtils() {
    }

    public static Object awaitResult(Task task) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // Runnable::run runs the continuation on the thread that completes the task, or at once if
        // the task is already done. The continuation only releases the latch.
        task.continueWith(Runnable::run, t -> {
            done.countDown();
            return null;
        });
        // A timeout leaves the task running; awaitResult just stops waiting for it.
        if (!done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw task.getException();
    }
}
