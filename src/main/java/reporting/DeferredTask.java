package reporting;

import adlog.TrackTask;

import java.util.List;

/**
 * Tasks waiting for the network; trackTask runs them once it is back.
 */
public final class DeferredTask {
    public final List events;
    public TrackTask trackTask;

    public DeferredTask(List events) {
        this.events = events;
    }
}
