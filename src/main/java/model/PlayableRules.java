package model;

import android.text.TextUtils;

/**
 * Which ads are playable.
 */
public final class PlayableRules {
    private PlayableRules() {
    }

    public static boolean isPlayable(AdMeta meta) {
        return !TextUtils.isEmpty(meta.playableUrl);
    }

    /** A playable whose page is preloaded from a zip package. */
    public static boolean hasPlayableContent(AdMeta meta) {
        return isPlayable(meta) && !TextUtils.isEmpty(meta.playableZipUrl);
    }
}
