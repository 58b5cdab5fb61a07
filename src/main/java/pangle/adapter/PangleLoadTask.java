package pangle.adapter;

import android.content.Context;

import app.ads.appopen.AdRequestState;
import app.ads.appopen.AppOpenLoadListenerWrapper;
import app.playable.CacheTrimmer;
import playable.LoadTimings;
import app.playable.PlayableCache;
import playable.PlayableLoadRequest;

import ads.event.EventReportGate;

import cache.CacheTask;
import cache.FileCacheTrimmer;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.core.s;

import common.ViewFinder;

import download.ZipDownload;

import feed.FeedAdLoadListener;
import feed.FeedAdLoadManager;

import interstitial.InterstitialAdLoadListener;
import interstitial.InterstitialAdLoadManager;

import log.Logger;

import reflection.ViewUtils;

import model.AdMeta;
import model.PlayableRules;

import loader.BannerLoader;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

import text.TextResolver;

import task.NamedTask;

import report.ErrorReporter;

import rewarded.RewardedAdLoadListener;
import rewarded.RewardedAdLoadManager;

public final class PangleLoadTask extends NamedTask {
    public final Object manager;
    public final int mode;
    public final Object request;
    public final Object slot;

    public PangleLoadTask(String str, AdMeta meta, Context context, String str2) {
        super(str);
        this.mode = 5;
        this.request = meta;
        this.slot = context;
        this.manager = str2;
    }

    public PangleLoadTask(Object obj, String str, Object obj2, Object obj3, int i) {
        super(str);
        this.mode = i;
        this.manager = obj;
        this.request = obj2;
        this.slot = obj3;
    }

    @Override
    public void run() {
        boolean z = false;
        Method method;
        switch (this.mode) {
            case 0:
                if (!((PangleAdManager) this.manager).isRequestInvalid((BannerLoadListener) this.request)) {
                    ((AdSlot) this.slot).setNativeAdType(1);
                    ((AdSlot) this.slot).setDurationSlotType(1);
                    EventReportGate.report(1, "banner");
                    new BannerLoader(((PangleAdManager) this.manager).getContext()).load((AdSlot) this.slot, (BannerLoadListener) this.request, null);
                    return;
                }
                return;
            case 1:
                if (!((FeedAdLoadManager) this.manager).isRequestInvalid((FeedAdLoadListener) this.request)) {
                    try {
                        method = ViewUtils.findMethod("com.bytedance.sdk.openadsdk.TTC5Proxy", "loadFeed", Context.class, AdSlot.class, PAGNativeAdLoadListener.class);
                        if (method != null) {
                            method.invoke(null, new Object[]{s.a(), (AdSlot) this.slot, (FeedAdLoadListener) this.request});
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        Logger.error("FeedAdLoadManager", "feed component maybe not exist, pls check1", th);
                        return;
                    }
                }
                return;
            case 2:
                if (!((InterstitialAdLoadManager) this.manager).isRequestInvalid((InterstitialAdLoadListener) this.request)) {
                    try {
                        method = ViewUtils.findMethod("com.bytedance.sdk.openadsdk.TTC3Proxy", "loadFull", Context.class, AdSlot.class, PAGInterstitialAdLoadListener.class);
                        if (method != null) {
                            method.invoke(null, new Object[]{((InterstitialAdLoadManager) this.manager).getContext(), (AdSlot) this.slot, (InterstitialAdLoadListener) this.request});
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        Logger.error("PAGInterstitialAdLoadManager", "reward component maybe not exist, pls check2", th);
                        return;
                    }
                }
                return;
            case 3:
                try {
                    if (!((AdRequestState) this.manager).isRequestInvalid((AppOpenLoadListenerWrapper) this.request)) {
                        method = ViewUtils.findMethod("com.bytedance.sdk.openadsdk.TTC2Proxy", "load", Context.class, AdSlot.class, PAGAppOpenAdLoadListener.class, Integer.TYPE);
                        if (method != null) {
                            method.invoke(null, new Object[]{((AdRequestState) this.manager).getContext(), (AdSlot) this.slot, (AppOpenLoadListenerWrapper) this.request, Integer.valueOf(((AdRequestState) this.manager).count)});
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    Logger.warning("PAGAppOpenAdLoadManager", "open component maybe not exist, please check", th);
                    return;
                }
            case 4:
                if (!((RewardedAdLoadManager) this.manager).isRequestInvalid((RewardedAdLoadListener) this.request)) {
                    try {
                        method = ViewUtils.findMethod("com.bytedance.sdk.openadsdk.TTC3Proxy", "loadReward", Context.class, AdSlot.class, PAGRewardedAdLoadListener.class);
                        if (method != null) {
                            method.invoke(null, new Object[]{((RewardedAdLoadManager) this.manager).getContext(), (AdSlot) this.slot, (RewardedAdLoadListener) this.request});
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        Logger.error("PAGRewardedAdLoadManager", "reward component maybe not exist, pls check1", th);
                        return;
                    }
                }
                return;
            case 5:
                if (this.request != null) {
                    JSONObject jSONObject = new JSONObject();
                    JSONObject jSONObject2 = new JSONObject();
                    try {
                        jSONObject.put(TextResolver.resolve(""), ((AdMeta) this.request).adSlot.getNativeAdType());
                        jSONObject.put(TextResolver.resolve(""), ((AdMeta) this.request).detail);
                        jSONObject2.put(TextResolver.resolve(""), jSONObject.toString());
                    } catch (Throwable th) {
                        Logger.debug(th.toString());
                    }
                    com.bytedance.sdk.openadsdk.c.c_2.c(System.currentTimeMillis(), (Context) this.slot, (AdMeta) this.request, (String) this.manager, TextResolver.resolve(""), jSONObject2);
                    return;
                }
                return;
            default:
                try {
                    if (((LoadTimings) this.request) != null) {
                        ((LoadTimings) this.request).unzipStart = System.currentTimeMillis();
                    }
                    ViewFinder.unzip(((ZipDownload) this.slot).file.getAbsolutePath(), ((PlayableLoadRequest) this.manager).cache.getDir());
                    if (((LoadTimings) this.request) != null) {
                        ((LoadTimings) this.request).unzipEnd = System.currentTimeMillis();
                    }
                    long loadTime = 0;
                    long unzipTime = 0;
                    if (this.request != null) {
                        loadTime = ((LoadTimings) this.request).zipEnd - ((LoadTimings) this.request).zipStart;
                        unzipTime = ((LoadTimings) this.request).unzipEnd - ((LoadTimings) this.request).unzipStart;
                    }
                    Context context = s.a();
                    AdMeta meta = ((PlayableLoadRequest) this.manager).meta;
                    if (meta != null && (PlayableRules.isPlayable(meta) || PlayableRules.hasPlayableContent(meta))) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("loadzip_success_time", loadTime);
                        hashMap.put("unzip_success_time", unzipTime);
                        com.bytedance.sdk.openadsdk.c.c_2.B(context, meta, "playable_preload", "preload_success", hashMap);
                    }
                    ((PlayableLoadRequest) this.manager).cache.touch(((PlayableLoadRequest) this.manager).file);
                    try {
                        PAGSdk.PAGInitCallback initCallback = com.bytedance.sdk.openadsdk.core.i_2.o_2;
                        com.bytedance.sdk.openadsdk.core.i_2 sdkCore = com.bytedance.sdk.openadsdk.core.h_2.a;
                        if (sdkCore.m == null) {
                            sdkCore.m = new CacheTrimmer();
                        }
                        FileCacheTrimmer trimmer = sdkCore.m;
                        trimmer.executor.submit(new CacheTask(trimmer, ((PlayableLoadRequest) this.manager).file));
                    } catch (Throwable th) {
                    }
                    try {
                        PlayableCache.readManifest(((PlayableLoadRequest) this.manager).cache, PlayableCache.getCheckFile(((PlayableLoadRequest) this.manager).cache, ((PlayableLoadRequest) this.manager).file));
                    } catch (Throwable th) {
                    }
                    z = true;
                } catch (Throwable th) {
                    Logger.warning("PlayableCache", "", th);
                    ErrorReporter.reportError(s.a(), ((PlayableLoadRequest) this.manager).meta, -704, th.getMessage());
                }
                try {
                    ((ZipDownload) this.slot).file.delete();
                } catch (Throwable th) {
                }
                PlayableLoadRequest loadRequest = (PlayableLoadRequest) this.manager;
                loadRequest.cache.notifyResult(loadRequest.key, z);
                return;
        }
    }
}
