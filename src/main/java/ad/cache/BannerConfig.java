package ad.cache;

/**
 * Settings of a banner ad: its size and settings flags, copied from the config it is made from.
 */
public final class BannerConfig extends AdConfigBase {

    public BannerConfig(AdConfigBase other) {
        super(other);
    }
}
