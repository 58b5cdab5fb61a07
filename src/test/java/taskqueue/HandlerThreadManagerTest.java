/*
 * A Robolectric test of HandlerThreadManager, the shared instance that runs queued NamedRunnable
 * tasks on one WorkerThread. Tasks go into taskQueue; startThread starts a worker only when none
 * is running, and stopThread ends it. The test checks priority order, the single-worker rule, and
 * that a later start picks up tasks queued in between.
 */
package taskqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.thread.NamedRunnable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import worker.WorkerThread;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HandlerThreadManagerTest {

    /**
     * Each task records its name and counts down the latch. The list is copy-on-write because the
     * worker appends to it while the test thread reads it.
     */
    private static NamedRunnable task(final String name, int priority, final List<String> ran, final CountDownLatch done) {
        return new NamedRunnable(name, priority) {
            @Override
            public void run() {
                ran.add(name);
                done.countDown();
            }
        };
    }

    @Test
    public void oneWorkerRunsTheQueuedTasksHighestPriorityFirst() throws Exception {
        HandlerThreadManager manager = HandlerThreadManager.INSTANCE;
        List<String> ran = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(3);
        manager.taskQueue.add(task("low", 1, ran, done));
        // All three are queued before any worker starts, so the order in which they run shows the
        // queue hands out priority 5, then 3, then 1.
        manager.taskQueue.add(task("high", 5, ran, done));
        manager.taskQueue.add(task("mid", 3, ran, done));

        assertTrue(manager.startThread());
        // A second start while the worker runs returns false and starts no other worker.
        assertFalse(manager.startThread());
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("[high, mid, low]", ran.toString());

        WorkerThread first = manager.workerThread;
        manager.stopThread();
        first.join(5000);
        assertFalse(first.isAlive());

        // a task queued while no worker runs waits for the next one
        CountDownLatch later = new CountDownLatch(1);
        manager.taskQueue.add(task("later", 0, ran, later));
        assertTrue(manager.startThread());
        assertTrue(later.await(5, TimeUnit.SECONDS));
        // Stopping at the end leaves the shared instance without a running worker.
        manager.stopThread();
    }
}
