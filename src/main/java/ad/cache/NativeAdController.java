package ad.cache;

import android.content.Context;

import com.vungle.warren.AdConfig;

import java.util.Map;

/**
 * A native ad of a placement, loaded with the bid's ad markup when there is one: its load state,
 * settings and assets.
 */
public class NativeAdController {
    /** The class's logging id. */
    public static int logId;

    public final Context context;
    public final String placementId;
    public String adMarkup;
    public AdConfig adConfig;
    /** 1 loading, 2 loaded, 5 failed. */
    public int adState;
    /** The loaded ad's assets by name, or null. */
    public Map<String, String> adAssets;

    public NativeAdController(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** The icon's file URI, or "" without one. */
    public String getIconPath() {
        String path = adAssets == null ? null : adAssets.get("APP_ICON");
        return path == null ? "" : path;
    }
}
