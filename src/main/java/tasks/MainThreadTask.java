package tasks;

/**
 * The main-thread step of an express ad's render stats once its native view rendered (kind 2). The
 * stand-in SDK uploads no render stats, so there is nothing left to do on the main thread.
 */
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
