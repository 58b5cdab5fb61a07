package ad.cache;

/** A native ad of a placement, loaded with the bid's ad markup when there is one. */
public class NativeAdController {
    /** The class's logging id. */
    public static int logId;

    public final String placementId;
    public String adMarkup;

    public NativeAdController(String placementId) {
        this.placementId = placementId;
    }
}
