package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs each task on the main thread. */
public final class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** owner and kind tell which constructor of the merged original this stands for. */
    public MainThreadExecutor(Object owner, int kind) {
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
