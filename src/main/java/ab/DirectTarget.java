package ab;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread. */
public enum DirectTarget implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
