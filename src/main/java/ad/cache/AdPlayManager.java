package ad.cache;

import android.util.Log;

import com.vungle.warren.AdConfig;
import com.vungle.warren.AdRequest;
import com.vungle.warren.model.l_2;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads the ads of placements and tracks the requests whose assets are still downloading. No ad server
 * is reachable here, so a load fetches nothing.
 */
public final class AdPlayManager {

    /** Requests whose assets are still downloading. */
    public final Set<AdRequest> loading = ConcurrentHashMap.newKeySet();

    public boolean isLoading(AdRequest request) {
        return loading.contains(request);
    }

    public void load(l_2 placement, AdConfig.AdSize size, long delay, boolean logEnabled) {
        Log.d("AdPlayManager", "no ad server to load placement " + placement.a + " from");
    }

    public void onDownloadCompleted(AdRequest request) {
        loading.remove(request);
    }

    public void clear() {
        loading.clear();
    }
}
