/*
 * Converts an ad's images, optional video and extra string to and from JSON with the same keys
 * both ways, so a stored material reads back unchanged.
 */
package app.model;

import app.media.VideoInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad's material: its images, its video (for a video ad) and the extra value its events carry.
 * It is stored as JSON (toJsonObject) and read back with the JSON constructor.
 */
public final class MaterialMeta {
    public final ArrayList<ImageInfo> images = new ArrayList<>();
    public VideoInfo video;
    public String extra;

    public MaterialMeta() {
    }

    public MaterialMeta(JSONObject json) {
        // A missing key leaves extra null, and putOpt then omits it when written.
        extra = json.optString("extra", null);
        JSONArray list = json.optJSONArray("images");
        // No images array gives an empty list, and elements that are not objects are skipped.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject image = list.optJSONObject(i);
            if (image != null) {
                images.add(new ImageInfo(image.optString("url", null), image.optString("key", null)));
            }
        }
        JSONObject videoJson = json.optJSONObject("video");
        if (videoJson != null) {
            // The video's key is stored under cache_key in both directions.
            video = new VideoInfo(videoJson.optString("url", null), videoJson.optString("cache_key", null));
        }
    }

    /**
     * Any video object, even one with no url, makes this a video ad.
     */
    public static boolean isVideoAd(MaterialMeta meta) {
        return meta.video != null;
    }

    public String getExtra() {
        return extra;
    }

    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("extra", extra);
        JSONArray list = new JSONArray();
        for (ImageInfo image : images) {
            list.put(new JSONObject().putOpt("url", image.url).putOpt("key", image.key));
        }
        json.put("images", list);
        // Without a video no video key is written, which reads back as a null video.
        if (video != null) {
            json.put("video", new JSONObject().putOpt("url", video.url).putOpt("cache_key", video.cacheKey));
        }
        return json;
    }
}
