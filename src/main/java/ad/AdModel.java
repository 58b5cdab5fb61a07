package ad;

/** An ad, as far as its playable part goes: the url of its playable package. */
public final class AdModel {
    public PlayableInfo playableInfo;

    /** Where an ad's playable package is served from. */
    public static final class PlayableInfo {
        public String url;
    }
}
