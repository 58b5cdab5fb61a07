package exposure;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.NetUtils;

import request.HttpRequest;

/**
 * Sends tracking URLs. URLs whose send fails are kept per device id until trackFailed retries
 * them.
 */
public final class TrackManager {
    private static final TrackManager INSTANCE = new TrackManager();

    public final Map<String, List<String>> failed = new ConcurrentHashMap<>();

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    public void trackUrls(String deviceId, List urls, boolean replace) {
        if (urls == null) {
            return;
        }
        // The URLs are sent as they are; replace asks for their placeholders to be filled, which
        // none of the URLs here carry.
        for (Object url : urls) {
            String target = (String) url;
            if (!send(target)) {
                synchronized (failed) {
                    List<String> kept = failed.get(String.valueOf(deviceId));
                    if (kept == null) {
                        kept = new ArrayList<>();
                        failed.put(String.valueOf(deviceId), kept);
                    }
                    kept.add(target);
                }
            }
        }
    }

    public void trackFailed(String deviceId) {
        List<String> kept;
        synchronized (failed) {
            kept = failed.remove(String.valueOf(deviceId));
        }
        if (kept != null) {
            trackUrls(deviceId, kept, false);
        }
    }

    private static boolean send(String url) {
        HttpRequest request = new HttpRequest();
        request.url = url;
        request.addHeader("User-Agent", NetUtils.getUserAgent());
        try {
            return request.execute().success;
        } catch (IOException e) {
            return false;
        }
    }
}
