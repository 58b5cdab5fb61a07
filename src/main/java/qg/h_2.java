package qg;

import ad.cache.n0_2;

/** The ad loader: requests wait in its queue until they are handed back to load(). */
public abstract class h_2 {
    /** Logging id of the loader's class. */
    public static int q;

    /** The pending hand-off of the queue, or null when none is scheduled. */
    public Object e;
    public final n0_2 d = new n0_2();

    /** Loads the placement; the reason code says why. */
    public abstract void x(Object placement, int reason);
}
