package worker;

import java.util.concurrent.BlockingQueue;

/**
 * Runs the tasks of a queue one by one until quitSafely() is called; the task in progress ends
 * first.
 */
public final class WorkerThread extends Thread {
    public final BlockingQueue queue;
    public volatile boolean running = true;

    public WorkerThread(BlockingQueue queue) {
        super("TaskQueueWorker");
        this.queue = queue;
    }

    @Override
    public void run() {
        while (running) {
            Runnable task;
            try {
                task = (Runnable) queue.take();
            } catch (InterruptedException e) {
                continue;
            }
            try {
                task.run();
            } catch (Throwable ignored) {
            }
        }
    }

    public void quitSafely() {
        running = false;
        interrupt();
    }
}
