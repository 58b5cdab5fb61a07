package material;

import admodel.AdModel;

/** Rules of express video ads. The ad SDK's per-ad settings are not kept here. */
public final class ExpressRules {
    private ExpressRules() {
    }

    public static boolean closesOnVideoEnd(AdModel adModel) {
        return false;
    }
}
