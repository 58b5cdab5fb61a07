package f4;

import java.util.concurrent.ConcurrentHashMap;

/** The running video preloads, by the video's file name. */
public final class PreloadRegistry {
    public static final ConcurrentHashMap<String, VideoPreloader> preloaders = new ConcurrentHashMap<>();

    private PreloadRegistry() {
    }
}
