package meta;

import admodel.AdModel;

/** Per-ad settings of the full-screen video screen; the SDK's per-ad settings are not kept here, so each is off. */
public final class CleanPagerAdapter {
    private CleanPagerAdapter() {
    }

    /** Whether skipping closes the screen at once. */
    public static boolean closesOnSkip(AdModel ad) {
        return false;
    }

    /** Whether the screen shows a sound button. */
    public static boolean hasSoundToggle(AdModel ad) {
        return false;
    }

    /** Whether mute changes wait until the video has started. */
    public static boolean waitsForMuteSync(AdModel ad) {
        return false;
    }
}
