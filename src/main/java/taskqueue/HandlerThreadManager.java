/*
 * Single shared manager for one worker thread that drains a priority queue of tasks ordered by
 * TaskComparator. startThread creates and starts a WorkerThread over the queue only when none is
 * alive. stopThread clears pending handler messages and shuts that thread down. Both are
 * synchronized so a start and a stop cannot interleave, and the same queue is passed to every
 * WorkerThread created.
 */
package taskqueue;

import android.os.Handler;

import comparators.TaskComparator;

import java.util.Objects;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

import logging.Logger;

import shared.SharedLogger;

import worker.WorkerThread;

public final class HandlerThreadManager {
    public static final HandlerThreadManager INSTANCE = new HandlerThreadManager();
    public static final SharedLogger sharedLogger = new SharedLogger();
    public static final long startTime;
    public final TaskComparator taskComparator = new TaskComparator(this, 4);
    /**
     * Initial capacity 8; the queue grows as needed.
     */
    public final PriorityBlockingQueue taskQueue = new PriorityBlockingQueue(8, this.taskComparator);
    public volatile Handler handler;
    public volatile WorkerThread workerThread;
    public volatile boolean started = false;
    public volatile boolean stopping = false;

    static {
        new AtomicLong(0L);
        new AtomicLong(0L);
        // Recorded once, when the class is loaded.
        startTime = System.currentTimeMillis();
    }

    public final synchronized void stopThread() {
        if (this.workerThread != null && this.workerThread.isAlive()) {
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
            }
            WorkerThread workerThread = this.workerThread;
            // running is cleared before quitSafely, and the field is nulled so the next
            // startThread builds a fresh thread.
            workerThread.running = false;
            workerThread.quitSafely();
            this.workerThread = null;
        }
    }

    public final synchronized boolean startThread() {
        try {
            // Returns false without starting anything while the thread is alive. It returns true
            // only when a new thread was started, and false when creating or starting it throws.
            if (this.workerThread != null && this.workerThread.isAlive()) {
                Objects.toString(this.workerThread.getState());
                Logger.debug();
                return false;
            }
            Logger.debug();
            this.workerThread = new WorkerThread(this.taskQueue);
            this.workerThread.start();
            return true;
        } catch (Throwable t) {
            t.getMessage();
            Logger.error();
            return false;
        }
    }
}
