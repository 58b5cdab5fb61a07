package app.video;

import com.bytedance.sdk.openadsdk.core.s;

import java.io.File;

/**
 * Where cached ad videos are stored: video_cache in the cache directory.
 */
public final class VideoCacheFiles {
    private VideoCacheFiles() {
    }

    public static File getFile(String key) {
        return new File(new File(s.a().getCacheDir(), "video_cache"), key);
    }
}
