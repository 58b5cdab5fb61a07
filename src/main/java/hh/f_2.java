package hh;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Counts the app's started (e) and resumed (d) activities; i and j record that the listeners were
 * told of the stop and of the pause.
 */
public final class f_2 {
    public int e;
    public int d;
    public boolean i;
    public boolean j;
    public final CopyOnWriteArraySet<e> f = new CopyOnWriteArraySet<>();
}
