/*
 * Passes each task to the executor given at construction, so that executor alone decides when and
 * on which thread the task runs.
 */
package og;

import java.util.concurrent.Executor;

/** Runs tasks on its executor. */
public final class c_2 {
    public final Executor executor;

    public c_2(Executor executor) {
        this.executor = executor;
    }

    public void b(Runnable task) {
        executor.execute(task);
    }
}
