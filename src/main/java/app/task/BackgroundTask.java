/*
 * Runs one background job per instance, picked by the integer type fixed at construction and
 * applied to an untyped payload that run() casts to the class that job needs. The jobs cover
 * trimming a disk cache, saving or reloading template data, restoring a cached app-open ad from
 * shared preferences and delivering it, registering an app-open listener in another process,
 * sending report events, loading or refreshing settings, scanning a playable cache folder, and
 * re-linking a binder pool after its binder dies. Nothing checks the payload against the type, so
 * a mismatch surfaces as a ClassCastException inside run(), and only branches that catch
 * exceptions swallow it.
 */
package app.task;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.e;

import com.bytedance.sdk.openadsdk.ApmHelper;
import com.bytedance.sdk.openadsdk.IListenerManager;
import com.bytedance.sdk.openadsdk.core.l_2;
import com.bytedance.sdk.openadsdk.core.m_2;
import com.bytedance.sdk.openadsdk.core.s;

import app.content.ContextUtils;

import app.model.ImageInfo;
import app.model.MaterialMeta;

import app.express.ExpressRenderListener;
import monitor.ExpressRenderMonitor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.openad.AdRecordStore;
import app.openad.AppOpenListenerHolder;
import app.openad.AppOpenLoadTask;

import app.settings.SettingsConstants;
import app.settings.SettingsHolder;
import app.settings.SettingsLoader;
import app.settings.SettingsManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.thread.NamedRunnable;

import app.solnenia.ParamValue;
import app.solnenia.TemplateCacheHelper;
import app.solnenia.TemplateLock;
import app.solnenia.TemplateManager;
import app.cache.CacheUtils;
import app.common.ValueHolder;
import app.core2.CipherUtils;
import app.holder.ManagerHolder;
import app.listener.AppOpenListenerWrapper;
import app.log.SdkLog;
import app.media.VideoInfo;
import app.multiprocess.BinderDeathHandler;
import app.multiprocess.BinderPool;
import app.playable.PlayableCache;
import app.result.LoadResult;
import app.storage.SharedPrefsProvider;
import app.storage.ValueUtils;
import app.video.VideoCacheFiles;

import model.TemplateEntry;

import app.adreport.AppAdsHolder;
import app.adreport.ReportTask;

import app.io.AdUtils;

/**
 * Runs one of several background jobs, selected by {@code type}.
 */
public final class BackgroundTask extends NamedRunnable {
    /**
     * Chooses the branch in run(). Values 0 through 12 each have their own job, and any other
     * value, such as 13 or a negative number, falls to the binder-death handling.
     */
    public final int type;
    /**
     * Never null-checked. run() casts it to the class its type expects, for example an
     * AppOpenLoadTask for type 4 or a PlayableCache for type 10.
     */
    public final Object payload;

    /**
     * Only this constructor yields type 0; run() then trims the cache in the payload's d field.
     */
    public BackgroundTask(e command) {
        super("cleanupCmd", 1);
        type = 0;
        payload = command;
    }

    public BackgroundTask(String name, Object payload, int type) {
        super(name);
        this.type = type;
        this.payload = payload;
    }

    /**
     * Identical in effect to the constructor above; only the order of name and payload in the
     * parameter list differs.
     */
    public BackgroundTask(Object payload, String name, int type) {
        super(name);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The nested tests check type in the order 0, 2, 3, 4, 7, 8, 5, 6, 9, 10, 11, 12 and
        // finally 1, so each branch sits under the else of every earlier test. For example, type 1
        // passes every != test and is matched only by the last type == 1 check.
        int type = this.type;
        if (type != 0) {
            // Only the type 4 job uses this. It stays 1 unless both the video and image cached
            // flags for the slot are false; then it becomes 0 and no delivery is attempted.
            int i = 1;
            // Set only in the type 4 video path, to the absolute path of the cached video file.
            // Afterwards only whether it is empty is checked.
            String coverUrl = null;
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        if (type != 7) {
                            if (type != 8) {
                                if (type != 5) {
                                    if (type != 6) {
                                        if (type == 9) {
                                            // Type 9: any exception from the refresh is logged
                                            // under the SdkSettings tag with an empty message and
                                            // is not rethrown.
                                            try {
                                                ((SettingsHolder) ((ValueHolder) payload).value).store.refresh();
                                            } catch (Exception e) {
                                                Log.e("SdkSettings", "", e);
                                            }
                                        } else if (type == 10) {
                                            // Type 10: reads the manifest of each entry in the
                                            // cache directory, swallowing failures per entry so
                                            // one bad entry does not stop the rest. An empty dir
                                            // string, a missing folder or a non-directory skips
                                            // the scan. After the try, the AtomicBoolean held in
                                            // the payload is set to true whether the scan
                                            // succeeded, failed or was skipped.
                                            try {
                                                PlayableCache cacheStrategy = ((PlayableCache) payload);
                                                String dir = cacheStrategy.getDir();
                                                if (!TextUtils.isEmpty(dir)) {
                                                    File folder = new File(dir);
                                                    if (folder.exists() && folder.isDirectory()) {
                                                        // listFiles() returns null on an I/O error, hence
                                                        // the null check before looping.
                                                        File[] files = folder.listFiles();
                                                        if (files != null) {
                                                            for (File f : files) {
                                                                try {
                                                                    File checkFile = PlayableCache.getCheckFile((PlayableCache) payload, f);
                                                                    PlayableCache.readManifest((PlayableCache) payload, checkFile);
                                                                } catch (Throwable ignored) {
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Throwable e) {
                                            }
                                            ((AtomicBoolean) ((PlayableCache) payload).payload).set(true);
                                        } else if (type == 11) {
                                            ApmHelper.reportPvFromBackGround();
                                        } else if (type == 12) {
                                            ((NamedRunnable) payload).run();
                                        } else if (type == 1) {
                                            // Type 1: the save runs while holding
                                            // TemplateLock.LOCK, so it cannot overlap any other
                                            // block that synchronises on the same lock object.
                                            synchronized (TemplateLock.LOCK) {
                                                TemplateCacheHelper.getInstance().saveTemplate((TemplateEntry) payload);
                                            }
                                        } else {
                                            // Reached for every type not in 0 to 12. The death
                                            // recipient is unlinked from the service binder and
                                            // the pool's service is cleared. A reconnect starts
                                            // only when multi-process support is on; otherwise the
                                            // pool is left with no service.
                                            SdkLog.verbose("MultiProcess", "binder died.");
                                            ((BinderDeathHandler) payload).pool.service.asBinder().unlinkToDeath(((BinderDeathHandler) payload).pool.deathRecipient, 0);
                                            BinderPool binderPool = ((BinderDeathHandler) payload).pool;
                                            binderPool.service = null;
                                            if (AdUtils.isMultiProcessSupported()) {
                                                SdkLog.debug("MultiProcess", "BinderPool......connectBinderPoolService");
                                                binderPool.connect();
                                            }
                                        }
                                    } else {
                                        // Type 6: compareAndSet on errorReported lets only the
                                        // first task to get there send the report for this
                                        // listener, and errorUrls is nulled afterwards. A null
                                        // errorUrls list skips the report entirely. Exceptions,
                                        // including a JSONException from put, are swallowed.
                                        try {
                                            ExpressRenderListener renderListener = ((ExpressRenderListener) payload);
                                            if (renderListener.errorUrls != null && renderListener.errorReported.compareAndSet(false, true)) {
                                                JSONObject jsonObject = new JSONObject();
                                                JSONArray jsonArray = new JSONArray();
                                                for (String url : (List<String>) ((ExpressRenderListener) payload).errorUrls) {
                                                    jsonArray.put(url);
                                                }
                                                // The report data has a single key holding all URLs
                                                // in list order, e.g. two URLs a and b give
                                                // {"error_url":["a","b"]}.
                                                jsonObject.put("error_url", jsonArray);
                                                ExpressRenderListener current = (ExpressRenderListener) payload;
                                                com.bytedance.sdk.openadsdk.c.c_2.u(current.context, current.material, current.tag, "dsp_html_error_url", jsonObject);
                                                ((ExpressRenderListener) payload).errorUrls = null;
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                } else {
                                    try {
                                        // Type 5: the payload must be a Map. Its entries become a
                                        // JSON object reported under OMSDK, and any throwable,
                                        // including a ClassCastException from a non-Map payload,
                                        // is dropped.
                                        JSONObject jsonObject = new JSONObject((Map) payload);
                                        AppAdsHolder.getInstance().report("OMSDK", jsonObject);
                                    } catch (Throwable e) {
                                    }
                                }
                            } else {
                                ((SettingsLoader) payload).load(false);
                            }
                        } else {
                            // Type 7: builds an event named dynamic_backup_render_new from the
                            // monitor's normalised tag, its extra string and the material's extra,
                            // and wraps it with the holder in a ReportTask with code 3. The call
                            // on the last line then names a second event, dynamic_backup_render,
                            // with null data.
                            ExpressRenderMonitor monitor = (ExpressRenderMonitor) payload;
                            String tag = monitor.tag;
                            String requestString = monitor.extra;
                            MaterialMeta material = monitor.material;
                            com.bytedance.sdk.openadsdk.h.a.b_2 event = new com.bytedance.sdk.openadsdk.h.a.b_2<>();
                            event.f = ValueUtils.normalize(tag);
                            event.b = requestString;
                            // A null material gives an empty string here rather than null.
                            event.g = (material != null) ? material.getExtra() : "";
                            event.a = "dynamic_backup_render_new";
                            AppAdsHolder holder = AppAdsHolder.getInstance();
                            s.g().e(new ReportTask(holder, event, 3));
                            Context context = s.a();
                            ExpressRenderMonitor current = (ExpressRenderMonitor) payload;
                            com.bytedance.sdk.openadsdk.c.c_2.z(context, current.material, current.tag, "dynamic_backup_render", null);
                        }
                    } else {
                        // Type 4: restores the app-open material cached for one slot. Each key
                        // gets the slot index appended, e.g. slot 2 reads
                        // material_expiration_time2 and material2. Values come from
                        // SharedPrefsProvider when multi-process support is on, and otherwise from
                        // the store context's own preferences.
                        AppOpenLoadTask request = ((AppOpenLoadTask) payload);
                        AdRecordStore store = request.store;
                        int index = request.slotIndex;
                        long expireSec;
                        if (AdUtils.isMultiProcessSupported()) {
                            // Expiry is in seconds since the epoch, matching the comparison
                            // against currentTimeMillis()/1000 below; -1 means none was stored.
                            expireSec = SharedPrefsProvider.getLong("tt_openad", "material_expiration_time" + index, -1L);
                        } else {
                            expireSec = ((Context) store.context).getSharedPreferences("tt_openad", 0)
                                    .getLong("material_expiration_time" + index, -1L);
                        }
                        String materialJson;
                        if (AdUtils.isMultiProcessSupported()) {
                            materialJson = SharedPrefsProvider.getString("tt_openad_materialMeta", "material" + index, null);
                        } else {
                            materialJson = ((Context) store.context).getSharedPreferences("tt_openad_materialMeta", 0)
                                    .getString("material" + index, null);
                        }
                        MaterialMeta adItem;
                        if (!TextUtils.isEmpty(materialJson)) {
                            String message;
                            try {
                                // The stored JSON keeps the encrypted material in its message
                                // field. A parse failure leaves message null, which makes adItem
                                // null below.
                                message = CipherUtils.decrypt(new JSONObject(materialJson).optString("message"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                message = null;
                            }
                            if (!TextUtils.isEmpty(message)) {
                                try {
                                    adItem = com.bytedance.sdk.openadsdk.core.b_2.c(new JSONObject(message), null, null);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    adItem = null;
                                }
                            } else {
                                adItem = null;
                            }
                        } else {
                            adItem = null;
                        }

                        // Clears the slot when a material exists but is expired, or when none
                        // parsed yet an expiry was stored. With now at 1000 s, expiry 900 and an
                        // item, the slot is cleared and cache_expire is reported. With no item and
                        // expiry -1, nothing was stored, so nothing is cleared. An item with
                        // expiry 1200 is kept.
                        if ((System.currentTimeMillis() / 1000L >= expireSec || adItem == null) && (adItem != null || expireSec != -1L)) {
                            if (adItem != null) {
                                com.bytedance.sdk.openadsdk.c.c_2.x(adItem, "cache_expire", null);
                            }
                            store.clearCache(index);
                            adItem = null;
                        }

                        if (adItem != null) {
                            boolean isVideo = MaterialMeta.isVideoAd(adItem);
                            int delivered;
                            if (!isVideo) {
                                String settingsKey = SettingsConstants.KEY;
                                // With load_callback_strategy 1, a non-video material is delivered
                                // at once, before any file check. Setting delivered = 1 stops the
                                // image branch below from delivering it a second time.
                                if (SettingsManager.INSTANCE.settings.getInt("load_callback_strategy", 0) == 1) {
                                    ((AppOpenLoadTask) payload).deliver(new LoadResult(101, adItem));
                                    delivered = 1;
                                } else {
                                    delivered = 0;
                                }
                            } else {
                                delivered = 0;
                            }

                            request = ((AppOpenLoadTask) payload);
                            // If neither the video nor the image cached flag is set for this slot,
                            // the slot is cleared and i becomes 0, so the block below is skipped.
                            // An early delivery made above still stands.
                            boolean videoCached = AdUtils.isMultiProcessSupported()
                                    ? SharedPrefsProvider.getBoolean("tt_openad", "video_has_cached" + request.slotIndex, false)
                                    : ((Context) request.store.context).getSharedPreferences("tt_openad", 0)
                                            .getBoolean("video_has_cached" + request.slotIndex, false);
                            if (!videoCached) {
                                request = ((AppOpenLoadTask) payload);
                                boolean imageCached = AdUtils.isMultiProcessSupported()
                                        ? SharedPrefsProvider.getBoolean("tt_openad", "image_has_cached" + request.slotIndex, false)
                                        : ((Context) request.store.context).getSharedPreferences("tt_openad", 0)
                                                .getBoolean("image_has_cached" + request.slotIndex, false);
                                if (!imageCached) {
                                    AppOpenLoadTask request2 = ((AppOpenLoadTask) payload);
                                    request2.store.clearCache(request2.slotIndex);
                                    i = 0;
                                }
                            }
                            // The slot is cleared on this path as well, before the media files are
                            // checked, so it is cleared whether or not the delivery below happens.
                            if (i != 0) {
                                AppOpenLoadTask request2 = ((AppOpenLoadTask) payload);
                                request2.store.clearCache(request2.slotIndex);
                                SdkLog.info("TTAppOpenAdLoadManager", "Cached material resolution success, video = " + isVideo);
                                if (isVideo) {
                                    VideoInfo video = adItem.video;
                                    if (video != null && !TextUtils.isEmpty(video.url)) {
                                        VideoInfo cachedVideo = adItem.video;
                                        String videoUrl = cachedVideo.url;
                                        String cacheKey = cachedVideo.getCacheKey();
                                        // The file name comes from the video's own cache key, or
                                        // from a hash of its URL when that key is empty.
                                        File videoFile = VideoCacheFiles.getFile(TextUtils.isEmpty(cacheKey) ? CacheUtils.hash(videoUrl) : cacheKey);
                                        if (videoFile.exists() && videoFile.isFile()) {
                                            coverUrl = videoFile.getAbsolutePath();
                                        }
                                    }
                                    // With no usable cached file, the missing cache is reported
                                    // through onCacheMissing and no result is delivered.
                                    if (TextUtils.isEmpty(coverUrl)) {
                                        SdkLog.info("TTAppOpenAdLoadManager", "Video cache path not found");
                                        CacheUtils.onCacheMissing(adItem);
                                    } else {
                                        ((AppOpenLoadTask) payload).deliver(new LoadResult(101, adItem));
                                    }
                                } else {
                                    AdRecordStore imageStore = ((AppOpenLoadTask) payload).store;
                                    boolean cover = false;
                                    ArrayList images = adItem.images;
                                    // Only the first image is checked, and only when it has a
                                    // non-empty URL. With no images, the material counts as not
                                    // cached.
                                    if (images != null && images.size() != 0 && !TextUtils.isEmpty(((ImageInfo) adItem.images.get(0)).url)) {
                                        ImageInfo image = (ImageInfo) adItem.images.get(0);
                                        String imageKey = image.key;
                                        cover = imageStore.isImageCached(image.url, imageKey);
                                    }
                                    if (cover) {
                                        // Skipped when the early callback has already delivered
                                        // this material.
                                        if (delivered == 0) {
                                            ((AppOpenLoadTask) payload).deliver(new LoadResult(101, adItem));
                                        }
                                    } else {
                                        SdkLog.info("TTAppOpenAdLoadManager", "Image cache path not found");
                                        CacheUtils.onCacheMissing(adItem);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Type 3: wraps the holder's listener in an AppOpenListenerWrapper and
                    // registers it under listenerId with the manager from queryBinder(7), then
                    // clears the listener so the same holder is not registered again. A null
                    // listener or manager does nothing, and a RemoteException leaves the listener
                    // in place.
                    AppOpenListenerHolder composite = (AppOpenListenerHolder) payload;
                    Context context = composite.context;
                    BinderPool pool = BinderPool.INSTANCE;
                    if (composite.listener != null) {
                        SdkLog.info("MultiProcess", "start registerAppOpenListener ! ");
                        IListenerManager manager = IListenerManager.Stub.asInterface(pool.queryBinder(7));
                        if (manager != null) {
                            try {
                                AppOpenListenerWrapper listener = new AppOpenListenerWrapper(((AppOpenListenerHolder) payload).listener);
                                manager.registerAppOpenAdListener(((AppOpenListenerHolder) payload).listenerId, listener);
                                ((AppOpenListenerHolder) payload).listener = null;
                                SdkLog.info("MultiProcess", "end registerAppOpenAdListener ! ");
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                // Type 2: reads temp_pkg_info.json from the template directory into a buffer sized
                // by the file length, parses it as UTF-8 JSON and stores a non-null result in
                // ParamValue.cachedVersion. Errors are logged and the stream is closed in finally.
                // Then, whatever the outcome, the loading flag is cleared, reload() runs and
                // update(false) follows, in that order.
                FileInputStream input = null;
                try {
                    File versionDir = TemplateManager.getTemplateDir();
                    File versionFile = new File(versionDir, "temp_pkg_info.json");
                    long length = versionFile.length();
                    // File.length() returns 0 for a missing file, so a missing file and an empty
                    // file both reach the does-not-exist log.
                    if (length > 0 && versionFile.exists() && versionFile.isFile()) {
                        byte[] bytes = new byte[(int) length];
                        input = new FileInputStream(versionFile);
                        input.read(bytes);
                        String json = new String(bytes, "utf-8");
                        PlayableCache cache = PlayableCache.fromJson(new JSONObject(json));
                        if (cache != null) {
                            ParamValue.cachedVersion = cache;
                            SdkLog.info("Version", "old version read success: " + (String) ParamValue.cachedVersion.preloadTimes);
                        }
                    } else {
                        SdkLog.info("Version", "version pkg json file does not exist");
                    }
                } catch (Throwable throwable) {
                    SdkLog.error("Version", "version init error", throwable);
                } finally {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                ((AtomicBoolean) ((TemplateManager) payload).loading).set(false);
                ((TemplateManager) payload).reload();
                ((TemplateManager) payload).update(false);
                // A follow-up runnable is posted only when ManagerHolder holds a cache and
                // ContextUtils reports the context available.
                if (ManagerHolder.getInstance().cache != null && ContextUtils.isAvailable(s.a())) {
                    AtomicBoolean sdkState = m_2.a;
                    l_2.a.post(new e(this, 17));
                }
            }
        } else {
            // The cleanup command's d field is a cache, trimmed down to its own size limit.
            DiskLruCache cache = (DiskLruCache) ((e) payload).d;
            DiskLruCache.trimSize(cache, cache.size);
        }
    }
}
