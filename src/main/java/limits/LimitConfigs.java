package limits;

/** The rate limits in use. */
public final class LimitConfigs {
    /** No settings: the readers' defaults apply. */
    public static final LimitConfig DEFAULT = new LimitConfig();

    private LimitConfigs() {
    }
}
