package counting;

import java.util.concurrent.atomic.AtomicInteger;

/** How many ad records the stores that share this counter hold. */
public final class Counter {
    private final AtomicInteger count = new AtomicInteger();

    public int getCount() {
        return count.get();
    }

    public void add(int delta) {
        count.addAndGet(delta);
    }
}
