package app.openad;

import android.content.Context;
import android.text.TextUtils;

import app.cache.CacheUtils;

import java.io.File;

/**
 * The app-open ads kept for later, per slot: the material in tt_openad_materialMeta, and its
 * expiry and cached-file flags in tt_openad. Images are cached under openad_image in the cache
 * directory.
 */
public final class AdRecordStore {
    public final Context context;

    public AdRecordStore(Context context) {
        this.context = context;
    }

    public void clearCache(int slot) {
        context.getSharedPreferences("tt_openad_materialMeta", 0).edit().remove("material" + slot).apply();
        context.getSharedPreferences("tt_openad", 0).edit()
                .remove("material_expiration_time" + slot)
                .remove("video_has_cached" + slot)
                .remove("image_has_cached" + slot)
                .apply();
    }

    /** An image is cached under its key, or under the hash of its URL when it has none. */
    public boolean isImageCached(String url, String key) {
        String name = TextUtils.isEmpty(key) ? CacheUtils.hash(url) : key;
        return new File(new File(context.getCacheDir(), "openad_image"), name).isFile();
    }
}
