/*
 * One shared set of atomic counters: for each of four slots, counts of queries, ready results and
 * drains, plus added and error totals.
 */
package stats;

import java.util.concurrent.atomic.AtomicLong;

/** Counts of AdSlotManager's store operations, per slot. */
public final class AdStats {
    /**
     * Final static instance, so every caller that reads current sees the same counters.
     */
    public static final AdStats current = new AdStats();

    /**
     * AtomicLong lets threads increment these without locks; each starts at zero.
     */
    public final AtomicLong primaryQueried = new AtomicLong();
    public final AtomicLong secondaryQueried = new AtomicLong();
    public final AtomicLong quaternaryQueried = new AtomicLong();
    public final AtomicLong quinaryQueried = new AtomicLong();
    public final AtomicLong primaryReady = new AtomicLong();
    public final AtomicLong secondaryReady = new AtomicLong();
    public final AtomicLong quaternaryReady = new AtomicLong();
    public final AtomicLong quinaryReady = new AtomicLong();
    public final AtomicLong primaryDrained = new AtomicLong();
    public final AtomicLong secondaryDrained = new AtomicLong();
    public final AtomicLong quaternaryDrained = new AtomicLong();
    public final AtomicLong quinaryDrained = new AtomicLong();
    public final AtomicLong addedCount = new AtomicLong();
    public final AtomicLong errorCount = new AtomicLong();
}
