/*
 * Named background task that runs one of twelve jobs chosen by kind: cases 0 to 10, plus a default
 * for every other value. owner and payload are cast to different types in each branch, so they
 * must match the kind. Most branches that call remote callbacks or write storage catch Throwable,
 * so failures are logged or dropped instead of reaching the executor.
 */
package app.task;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.i_2;

import app.core2.CipherUtils;
import app.io.AdUtils;

import com.bytedance.mobsec.metasec.ov.PglMSManager;
import com.bytedance.sdk.openadsdk.IListenerManager;
import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.c.c_2;
import com.bytedance.sdk.openadsdk.core.o;
import com.bytedance.sdk.openadsdk.core.s;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import logging.Logger;

import security.DeviceIdHolder;

import events.LogEvent;

import videocache.CacheTask;

import app.model.MaterialMeta;

import app.multiprocess.BinderPool;

import monitor.ExpressRenderMonitor;

import adlog.LogReporter;

import app.openad.AdRecordStore;

import app.storage.SharedPrefsProvider;

import worker.Job;

import java.io.File;
import java.util.HashSet;

/**
 * Task whose work is selected by {@code kind}; {@code owner} and {@code payload} are interpreted per kind.
 */
public final class AdRunnable extends app.thread.NamedRunnable {
    /**
     * Any value above 10, or below 0, falls into the dislike-callback branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * name and seq go to NamedRunnable, and the other three arguments are kept for run.
     */
    public AdRunnable(Object owner, String name, int seq, Object payload, int kind) {
        super(name, seq);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public AdRunnable(Object owner, String name, Object payload, int kind) {
        super(name);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Always kind 7: owner is the record store that supplies the Context, and payload holds the
     * material and flags for the cache key.
     */
    public AdRunnable(AdRecordStore adRecordStore, i_2 appOpenAdInfo) {
        super("App Open Ad Write Cache");
        this.kind = 7;
        this.owner = adRecordStore;
        this.payload = appOpenAdInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0: payload is a set of files. Each delete is tried on its own, so one
                // throwing delete does not stop the rest. DiskLruCache.trimSize uses this to
                // remove its renamed "-tmp" files.
                for (Object obj : (HashSet) this.payload) {
                    try {
                        ((File) obj).delete();
                    } catch (Throwable th) {
                    }
                }
                return;
            case 1:
                ((CacheTask) this.payload).run();
                return;
            case 2:
                ((Job) this.payload).run();
                return;
            case 3:
                ((Runnable) this.payload).run();
                return;
            case 4:
                try {
                    TTAppOpenAdActivity tTAppOpenAdActivity = (TTAppOpenAdActivity) this.owner;
                    // The listener manager is fetched once from BinderPool binder 7 and cached in
                    // the activity's D field, so later callbacks reuse it.
                    if (tTAppOpenAdActivity.D == null) {
                        s.a();
                        tTAppOpenAdActivity.D = IListenerManager.Stub.asInterface(BinderPool.INSTANCE.queryBinder(7));
                    }
                    ((TTAppOpenAdActivity) this.owner).D.executeAppOpenAdCallback(((TTAppOpenAdActivity) this.owner).B, (String) this.payload);
                    return;
                } catch (Throwable th2) {
                    Logger.logError("TTAppOpenAdActivity", "open_ad", "executeAppOpenAdCallback execute throw Exception : ", th2);
                    return;
                }
            case 5:
                try {
                    ((TTFullScreenVideoActivity) this.owner).n(1).executeFullVideoCallback(((TTFullScreenVideoActivity) this.owner).f, (String) this.payload);
                    return;
                } catch (Throwable th3) {
                    Logger.logError("TTFullScreenVideoActivity", "fullscreen_interstitial_ad", "executeFullVideoCallback execute throw Exception : ", th3);
                    return;
                }
            case 6:
                LogReporter.reportEvent((LogEvent) this.payload);
                return;
            case 7:
                try {
                    AdRecordStore adRecordStore = (AdRecordStore) this.owner;
                    i_2 appOpenAdInfo = (i_2) this.payload;
                    // The material's JSON is wrapped by CipherUtils.wrapPayload. It is stored
                    // under "material" plus flags, so flags 3 gives the key "material3" in
                    // "tt_openad_materialMeta".
                    String jSONObject = CipherUtils.wrapPayload(((MaterialMeta) appOpenAdInfo.owner).toJsonObject()).toString();
                    // When multiprocess mode is supported, the write goes through the shared
                    // provider. Otherwise it goes to this process's preferences with apply, which
                    // writes asynchronously. Any failure is dropped silently.
                    if (AdUtils.isMultiProcessSupported()) {
                        SharedPrefsProvider.saveString("tt_openad_materialMeta", "material" + appOpenAdInfo.flags, jSONObject);
                        return;
                    }
                    ((Context) adRecordStore.context).getSharedPreferences("tt_openad_materialMeta", 0).edit().putString("material" + appOpenAdInfo.flags, jSONObject).apply();
                    return;
                } catch (Throwable th4) {
                    return;
                }
            case 8:
                PglMSManager pglMSManager = ((DeviceIdHolder) this.owner).manager;
                // Kind 8: if the holder has no manager yet, the device ID is dropped.
                if (pglMSManager != null) {
                    pglMSManager.setDeviceID((String) this.payload);
                    return;
                }
                return;
            case 9:
                Context context = s.a();
                ExpressRenderMonitor expressRenderMonitor = (ExpressRenderMonitor) this.owner;
                // Kind 9 passes the monitor's material and tag, the payload string, and a null
                // last argument.
                c_2.z(context, expressRenderMonitor.material, expressRenderMonitor.tag, (String) this.payload, null);
                return;
            case 10:
                ((o) this.owner).t((String) this.payload);
                return;
            default:
                try {
                    // Default branch: the callback fires only when the list view's e is non-empty.
                    // The manager comes from binder 6 and is cached in f.
                    if (!TextUtils.isEmpty(((TTDislikeListView) this.owner).e)) {
                        TTDislikeListView tTDislikeListView = (TTDislikeListView) this.owner;
                        if (tTDislikeListView.f == null) {
                            s.a();
                            tTDislikeListView.f = IListenerManager.Stub.asInterface(BinderPool.INSTANCE.queryBinder(6));
                        }
                        ((TTDislikeListView) this.owner).f.executeDisLikeClosedCallback(((TTDislikeListView) this.owner).e, (String) this.payload);
                        return;
                    }
                    return;
                } catch (Throwable th5) {
                    // The warning text names the reward-video callback, but the call made is the
                    // dislike-closed callback.
                    Logger.logWarn("TTDislikeListView", "executeRewardVideoCallback execute throw Exception : ", th5);
                    return;
                }
        }
    }
}
