package material;

import admodel.AdModel;

/** What follows an ad's video. The ad SDK's per-ad settings are not kept here, so no end card follows. */
public final class EndCardRules {
    private EndCardRules() {
    }

    public static boolean hasPlayableEndCard(AdModel adModel) {
        return false;
    }

    public static boolean hasInteractiveEndCard(AdModel adModel) {
        return false;
    }

    public static boolean allowsCloseAfterVideo(AdModel adModel) {
        return false;
    }
}
