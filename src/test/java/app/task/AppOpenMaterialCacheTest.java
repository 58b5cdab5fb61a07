/*
 * Exercises the app-open ad cache for slot 2. One helper seeds the cache by running an AdRunnable
 * over a material, creating the image file, and writing the expiration and image-cached flags into
 * the tt_openad preferences. A second helper runs an AppOpenLoadTask inside a BackgroundTask and
 * collects every LoadResult in the delivered list. The tests check two cases: a valid entry is
 * delivered once with code 101 and its slot is then emptied, while an expired entry or one without
 * an image is removed with no delivery.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.i_2;
import androidx.test.core.app.ApplicationProvider;

import app.model.ImageInfo;
import app.model.MaterialMeta;
import app.openad.AdRecordStore;
import app.openad.AppOpenLoadTask;
import app.result.LoadResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppOpenMaterialCacheTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AdRecordStore store = new AdRecordStore(context);
    /**
     * Filled by the load callback, so its size counts the deliveries across every load made in one
     * test.
     */
    private final List<LoadResult> delivered = new ArrayList<>();

    private SharedPreferences openAd() {
        return context.getSharedPreferences("tt_openad", 0);
    }

    /** Caches an image ad in slot 2 the way the SDK does: the material sealed, its image on disk. */
    private void cacheImageAd(long expiresInSeconds) throws Exception {
        MaterialMeta material = new MaterialMeta();
        material.extra = "ext-1";
        material.images.add(new ImageInfo("https://cdn.example/ad.png", "img-key"));
        // run() is called directly on this thread, so the material is stored before the image and
        // the flags below are written.
        new AdRunnable(store, new i_2(material, 2, 0)).run();
        // The image lives in openad_image under the cache directory and is named by the key given
        // to the ImageInfo, not by its URL.
        File image = new File(new File(context.getCacheDir(), "openad_image"), "img-key");
        image.getParentFile().mkdirs();
        image.createNewFile();
        // Expiration is in seconds since the epoch: 3600 puts it an hour ahead and -10 ten seconds
        // past. The keys end in the slot number 2, and commit writes synchronously so the load
        // sees them.
        openAd().edit()
                .putLong("material_expiration_time2", System.currentTimeMillis() / 1000 + expiresInSeconds)
                .putBoolean("image_has_cached2", true)
                .commit();
    }

    private void loadFromCache() {
        AppOpenLoadTask load = new AppOpenLoadTask(store, 2, new AppOpenLoadTask.Callback() {
            @Override
            public void onResult(LoadResult result) {
                delivered.add(result);
            }
        });
        // The task runs directly rather than on an executor, so any result is already in delivered
        // when run returns.
        new BackgroundTask("checkMaterial", load, 4).run();
    }

    @Test
    public void aCachedImageAdIsDeliveredOnceFromItsSealedMaterial() throws Exception {
        cacheImageAd(3600);
        String stored = context.getSharedPreferences("tt_openad_materialMeta", 0).getString("material2", null);
        // The stored record is JSON with an integer cypher field of 3, and the checks on extra and
        // the URL below show that the load recovers the original material from it.
        assertEquals(3, new JSONObject(stored).getInt("cypher"));

        loadFromCache();
        assertEquals(1, delivered.size());
        assertEquals(101, delivered.get(0).code);
        assertEquals("ext-1", delivered.get(0).material.getExtra());
        assertEquals("https://cdn.example/ad.png", delivered.get(0).material.images.get(0).url);
        // the slot is cleared before delivery, so a second load finds nothing
        assertFalse(context.getSharedPreferences("tt_openad_materialMeta", 0).contains("material2"));
        // The slot is already empty, so this load must add nothing and the count stays at 1.
        loadFromCache();
        assertEquals(1, delivered.size());
    }

    @Test
    public void anExpiredOrUncachedMaterialIsDroppedWithoutDelivery() throws Exception {
        // With the expiration ten seconds past, the load must also remove the expiration key, not
        // just skip delivery.
        cacheImageAd(-10);
        loadFromCache();
        assertEquals(0, delivered.size());
        assertFalse(openAd().contains("material_expiration_time2"));

        cacheImageAd(3600);
        // Only the image flag is wrong here, and that alone must be enough to drop the entry and
        // leave the material store empty.
        openAd().edit().putBoolean("image_has_cached2", false).commit();
        loadFromCache();
        assertEquals(0, delivered.size());
        assertTrue(context.getSharedPreferences("tt_openad_materialMeta", 0).getAll().isEmpty());
    }
}
