/*
 * Runs one of two jobs chosen by mode. Mode 0 sends the event list from LogReporter.trackEvents as
 * tracking URLs with replace set to true. In a non-main process of a multi-process setup, the URLs
 * go either to a TrackUrlTask on the shared executor or through the dispatcher; otherwise they go
 * straight to TrackManager. Any other mode treats the list as NamedRunnables and, when
 * getNetworkType is non-zero, submits and removes each one, then unschedules itself from the
 * shared handler.
 */
package adlog;

import com.bytedance.sdk.openadsdk.core.j_2;
import com.bytedance.sdk.openadsdk.core.s;

import dispatch.EventDispatcher;

import eventlog.AdServiceLocator;
import eventlog.LogSdk;
import eventlog.TrackUrlTask;

import exposure.NetworkUtils;
import exposure.TrackManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import process.ProcessUtils;

import tasks.ExecutorProvider;
import app.thread.NamedRunnable;

import tasks.TaskExecutor;

import threads.HandlerProvider;

import upload.UploadHandler;

public final class TrackTask extends NamedRunnable {
    public final int mode;
    public final List events;

    public TrackTask(String message, List data, int mode) {
        super(message);
        this.mode = mode;
        events = data;
    }

    @Override
    public final void run() {
        // mode 0 reports tracking URLs; any other mode flushes the pending tasks
        switch (mode) {
            case 0:
                String did = j_2.d(s.a());
                List currentEvents = this.events;
                ArrayList cached = LogSdk.cachedItems;
                EventDispatcher dispatcher = EventDispatcher.INSTANCE;
                UploadHandler handler = AdServiceLocator.getInstance().uploadHandler;
                // Nothing is sent unless an upload handler, a service context and an executor all
                // exist and the list is non-empty.
                if (handler != null && AdServiceLocator.getInstance().context != null
                        && ExecutorProvider.getExecutor() != null && currentEvents != null && !currentEvents.isEmpty()) {
                    if (AdServiceLocator.getInstance().multiProcess
                            && !ProcessUtils.isMainProcess(AdServiceLocator.getInstance().context)) {
                        // shouldRunLocally decides whether this process uploads through its own
                        // executor or hands the URLs to the dispatcher.
                        if (dispatcher.shouldRunLocally()) {
                            ExecutorService service = ExecutorProvider.getExecutor();
                            TrackUrlTask urlTask = new TrackUrlTask(did, currentEvents, handler);
                            ((TaskExecutor) service).execute(urlTask);
                        } else {
                            dispatcher.trackUrls(did, currentEvents, true);
                        }
                    } else {
                        TrackManager.getInstance().trackUrls(did, currentEvents, true);
                    }
                }
                return;
            default:
                if (NetworkUtils.getNetworkType(s.a()) != 0) {
                    List targetEvents = this.events;
                    if (targetEvents != null) {
                        Iterator iter = targetEvents.iterator();
                        while (iter.hasNext()) {
                            // Each element must be a NamedRunnable and is removed right after
                            // submission, so the list shrinks as tasks are handed off and must be
                            // mutable.
                            NamedRunnable task = (NamedRunnable) iter.next();
                            worker.TaskExecutor.execute(task, 1);
                            iter.remove();
                        }
                    }
                }
                try {
                    // removeCallbacks cancels any still-pending post of this same task on the
                    // shared handler; errors are ignored.
                    HandlerProvider.getHandler().removeCallbacks(this);
                } catch (Exception ignored) {
                }
                return;
        }
    }
}
