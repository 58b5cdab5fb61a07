package meta;

import admodel.AdModel;

/** Per-ad settings of express ads; the SDK's per-ad settings are not kept here, so each is off. */
public final class ExpressAdRequest {
    private ExpressAdRequest() {
    }

    /** Whether the ad must have been shown before it can be skipped. */
    public static boolean needsShownBeforeSkip(AdModel ad) {
        return false;
    }
}
