package adutils;

import admodel.AdModel;

/** The event tag of an ad, by its kind. */
public final class EventTags {
    private EventTags() {
    }

    /** The ad SDK's ad kinds are not kept here, so every ad counts as an embedded one. */
    public static String getTag(AdModel adModel) {
        return "embeded_ad";
    }
}
