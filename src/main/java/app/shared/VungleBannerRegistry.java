package app.shared;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The adapter's ads in use, by placement: banner holders and native ad holders. A placement serves one ad
 * at a time.
 */
public final class VungleBannerRegistry {

    public static VungleBannerRegistry instance;

    public final Map<String, Object> holders = new ConcurrentHashMap<>();

    public static synchronized VungleBannerRegistry getInstance() {
        if (instance == null) {
            instance = new VungleBannerRegistry();
        }
        return instance;
    }

    /** Frees the placement if the given holder is still the one using it. */
    public void remove(String placementId, Object holder) {
        if (placementId != null && holder != null) {
            holders.remove(placementId, holder);
        }
    }
}
