package tasks;

/** Runs one step of its owner on the main thread. */
public final class MainThreadTask implements Runnable {
    public final Object owner;
    public final int kind;

    public MainThreadTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
