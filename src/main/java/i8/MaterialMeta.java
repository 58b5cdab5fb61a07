package i8;

import com.bykv.vk.openvk.component.video.api.c.c_2;

import java.util.ArrayList;

import p4.VideoInfo;

/** The material of one ad: its images, its video and where its files are cached. */
public final class MaterialMeta {
    public int adType;
    public int cacheDirType;
    public ArrayList images;
    public VideoInfo videoInfo;

    public static boolean hasVideo(MaterialMeta material) {
        return material != null && material.videoInfo != null;
    }

    /** A request for this material's video, cached under rootPath. */
    public static c_2 createVideoRequest(String rootPath, MaterialMeta material) {
        return new c_2(rootPath, material.videoInfo == null ? null : material.videoInfo.url);
    }

    public int getAdType() {
        return adType;
    }

    /** True for an ad shown as images: it has images and no video. */
    public boolean isImageAd() {
        return images != null && !images.isEmpty() && !hasVideo(this);
    }
}
