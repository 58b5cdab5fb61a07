package ad.cache;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The queue of load requests that wait for the loader. */
public final class n0_2 {
    public final Queue a = new ConcurrentLinkedQueue();
}
