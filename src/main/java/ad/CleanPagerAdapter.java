package ad;

import android.text.TextUtils;

/** Ad checks. */
public final class CleanPagerAdapter {
    private CleanPagerAdapter() {
    }

    /** An ad is playable when it has a playable package url. */
    public static boolean isPlayable(AdModel ad) {
        return ad != null && ad.playableInfo != null && !TextUtils.isEmpty(ad.playableInfo.url);
    }
}
