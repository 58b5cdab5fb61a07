package dispatch;

import adevent.AdEvent;

import exposure.TrackManager;

import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Queues ad-log events for upload, the most urgent first. There is no log server to reach, so
 * the events stay queued.
 */
public final class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();

    public final PriorityBlockingQueue<AdEvent> pending =
            new PriorityBlockingQueue<>(16, (a, b) -> Byte.compare(a.priority, b.priority));

    public void dispatch(AdEvent event) {
        pending.add(event);
    }

    /** Events are handled in this process: there is no separate log process to hand them to. */
    public boolean shouldRunLocally() {
        return true;
    }

    public void trackUrls(String deviceId, List urls, boolean replace) {
        TrackManager.getInstance().trackUrls(deviceId, urls, replace);
    }
}
