package config;

/** Setting key and text of the rewarded video's skip. The ad SDK's texts are not in the project. */
public final class RewardConfig {
    public static final String KEY = "";
    public static final String SKIP_HINT = "";

    private RewardConfig() {
    }
}
