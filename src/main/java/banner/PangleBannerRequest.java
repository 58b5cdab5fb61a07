package banner;

/** A load of a Pangle banner for the mediated banner ad that will show it. */
public final class PangleBannerRequest {
    public final PangleBannerAd bannerAd;

    public PangleBannerRequest(PangleBannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }
}
