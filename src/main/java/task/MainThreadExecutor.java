package task;

import java.util.concurrent.Executor;

import threads.HandlerProvider;

/** Runs each task on the main thread. */
public final class MainThreadExecutor implements Executor {
    /** owner and kind tell which constructor of the merged original this stands for. */
    public MainThreadExecutor(Object owner, int kind) {
    }

    @Override
    public void execute(Runnable command) {
        HandlerProvider.getHandler().post(command);
    }
}
