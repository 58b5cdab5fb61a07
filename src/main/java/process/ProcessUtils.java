package process;

import android.app.Application;
import android.content.Context;

/**
 * Which of the app's processes this is.
 */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    /** The main process is the one named after the package. */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}
