package videocache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The videos being cached, by key. */
public final class VideoRegistry {
    public static final Map<String, Object> entries = new ConcurrentHashMap<>();

    private VideoRegistry() {
    }
}
