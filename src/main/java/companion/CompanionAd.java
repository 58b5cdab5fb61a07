package companion;

import com.bytedance.sdk.openadsdk.core.f.c.a$a;
import com.bytedance.sdk.openadsdk.core.f.c.a$b;

import java.util.ArrayList;

/** A VAST companion ad chosen for the end card, with its resource and tracking URLs. */
public class CompanionAd {
    public final int width;
    public final int height;
    public final a$a creativeType;
    public final a$b resourceType;
    public final String resourceUrl;
    public final ArrayList clickTrackingUrls;
    public final ArrayList trackingUrls;
    public final String clickThroughUrl;

    public CompanionAd(int width, int height, a$a creativeType, a$b resourceType, String resourceUrl,
                       ArrayList clickTrackingUrls, ArrayList trackingUrls, String clickThroughUrl) {
        this.width = width;
        this.height = height;
        this.creativeType = creativeType;
        this.resourceType = resourceType;
        this.resourceUrl = resourceUrl;
        this.clickTrackingUrls = clickTrackingUrls;
        this.trackingUrls = trackingUrls;
        this.clickThroughUrl = clickThroughUrl;
    }

    /**
     * How well a companion of the given dp size suits the screen: above zero, and higher the closer its
     * aspect ratio and area come to the screen's. HTML and image resources rank above scripts.
     */
    public static float calculateScore(int screenWidth, int screenHeight, int width, int height,
                                       a$b resourceType, a$a creativeType) {
        if (width <= 0 || height <= 0 || screenWidth <= 0 || screenHeight <= 0) {
            return 0f;
        }
        double aspectGap = Math.abs(Math.log(((double) width / height) / ((double) screenWidth / screenHeight)));
        double areaGap = Math.abs(Math.log(((double) width * height) / ((double) screenWidth * screenHeight)));
        float weight = creativeType == a$a.JAVASCRIPT ? 0.8f : (resourceType == a$b.HTML_RESOURCE ? 1.2f : 1f);
        return (float) (weight / (1.0 + aspectGap + areaGap));
    }
}
