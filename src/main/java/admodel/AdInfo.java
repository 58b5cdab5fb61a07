package admodel;

import com.bykv.vk.openvk.component.video.api.c.c_2;

/** An app-open ad: its request id, extra info and video url. */
public final class AdInfo {
    public String requestId;
    public String extraInfo;
    public String videoUrl;

    /** A request for the ad's video, cached under cacheDir. */
    public static c_2 buildVideoModel(String cacheDir, AdInfo ad) {
        return new c_2(cacheDir, ad.videoUrl);
    }
}
