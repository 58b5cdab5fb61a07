package loader;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

/**
 * Loads banner ads from the ad server. There is no ad server to reach here, so every load fails.
 */
public final class BannerLoader {
    public final Context context;

    public BannerLoader(Context context) {
        this.context = context;
    }

    public void load(AdSlot slot, PAGBannerAdLoadListener listener, Object extra) {
        listener.onError(-1, "No ad server is reachable");
    }
}
