package config;

/** The ad SDK's settings. They come from its server, which is not reached, so the defaults hold. */
public final class SdkSettings {
    public static final SdkSettings INSTANCE = new SdkSettings();

    /** After how many seconds a rewarded video of that slot may be skipped; -1, the default, turns skipping off. */
    public int getRewardSkipSeconds(String slotId) {
        return -1;
    }
}
