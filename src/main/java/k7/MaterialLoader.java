package k7;

import com.bytedance.sdk.openadsdk.AdSlot;

import i8.MaterialMeta;

/** Fetches an ad's files before it shows. Ad files are not downloaded here, so each fetch fails. */
public final class MaterialLoader {
    public void loadVideo(MaterialMeta material, AdSlot slot, Object config, MaterialCallback callback) {
        callback.onFailed(-1, "video not available");
    }

    public void loadImages(MaterialMeta material, Object config, MaterialCallback callback) {
        if (material.images == null || material.images.isEmpty()) {
            callback.onLoaded();
        } else {
            callback.onFailed(-1, "images not available");
        }
    }
}
