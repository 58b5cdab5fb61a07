package coordination;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executor shared by crash reporting's task continuations. */
public final class ExecutorHolder {
    public static final ExecutorService sharedExecutor = Executors.newSingleThreadExecutor();

    private ExecutorHolder() {
    }
}
