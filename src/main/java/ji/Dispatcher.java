package ji;

import com.bykv.vk.openvk.component.video.api.c.c_2;

import threads.HandlerProvider;

/** Posts to the main thread, and preloads videos into the cache. */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static void post(Runnable task) {
        HandlerProvider.getHandler().post(task);
    }

    /** Video files are not downloaded here, so there is nothing to preload. */
    public static void preload(c_2 request, Object callback) {
    }
}
