package comparators;

import java.util.Comparator;

/**
 * Orders a task queue, chosen by kind: 4 puts the tasks of a HandlerThreadManager in their own
 * order (higher priority first); other values keep them equal.
 */
public final class TaskComparator implements Comparator<Object> {
    public final Object owner;
    public final int kind;

    public TaskComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (kind == 4 && a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return 0;
    }
}
