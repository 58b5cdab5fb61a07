package app.thread;

/**
 * A background task with a name (for its thread) and a priority: higher runs first where a queue
 * orders tasks.
 */
public abstract class NamedRunnable implements Runnable, Comparable<NamedRunnable> {
    public final String name;
    public final int priority;

    public NamedRunnable(String name) {
        this(name, 0);
    }

    public NamedRunnable(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public int compareTo(NamedRunnable other) {
        return Integer.compare(other.priority, priority);
    }
}
