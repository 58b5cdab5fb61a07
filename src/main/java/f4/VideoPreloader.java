/*
 * One video's preload: the context and video it works on, and the callbacks to be told when it
 * ends.
 */
package f4;

import android.content.Context;

import com.bykv.vk.openvk.component.video.api.c.c_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import r4.PreloadCallback;

/** Preloads one video; the callbacks hear when it ends. */
public class VideoPreloader {
    public final Context context;
    public final c_2 video;
    public final List<PreloadCallback> callbacks = new CopyOnWriteArrayList<>();

    public VideoPreloader(Context context, c_2 video) {
        this.context = context;
        this.video = video;
    }

    /**
     * Null callbacks are dropped. The copy-on-write list lets callbacks be added while others are
     * being notified. Adding the same callback twice registers it twice.
     */
    public void addCallback(PreloadCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }
}
