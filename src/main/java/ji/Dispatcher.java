package ji;

import android.os.Handler;
import android.os.Looper;

import com.bykv.vk.openvk.component.video.api.c.c_2;

/** Posts to the main thread, and preloads videos into the cache. */
public final class Dispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Dispatcher() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Video files are not downloaded here, so there is nothing to preload. */
    public static void preload(c_2 request, Object callback) {
    }
}
