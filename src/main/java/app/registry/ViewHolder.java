/*
 * Answers many unrelated callback interfaces in one class, and the int kind set by each
 * constructor chooses which branch a method takes. Two untyped slots, payload and owner, hold the
 * objects a role needs, and each method casts them to the types it expects. The roles shown cover
 * ad load results, image results bound to views, HTTP responses turned into results, analytics
 * messages, a full-screen loading dialog, a marker file, task continuations and a registry of
 * converter entries grouped by name. A holder only works when it is built with the constructor and
 * kind that match the methods later called on it.
 */
package app.registry;

import ab.DirectTarget;
import ab.TaskExecutors;

import a9.ImageLoader;

import af.AppSettings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.c1;

import b9.ImageCallback;
import b9.ImageRequester;

import logging.Logger;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.core.t_2;
import com.facebook.appevents.h_2;
import com.facebook.internal.i_2;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.a_2;
import com.google.android.material.internal.ViewUtils;
import com.neko.charging.booster.pro.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import cache.CacheTask;

import f9.LoadListener;

import i8.AdResponse;
import i8.ImageInfo;
import i8.LoadStats;
import i8.MaterialMeta;

import j8.AdLoader;
import j8.DeliverTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import ji.Dispatcher;

import k7.AppOpenAdLoader;
import k7.MaterialCallback;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import anim.AnimationCallback;

import l8.SdkConfig;
import l8.SdkConstants;

import m5.RequestHandler;

import m6.HttpResult;

import n5.HttpResponse;

import o5.ErrorCodes;

import o7.LoadResult;

import org.json.JSONObject;

import p4.VideoInfo;

import p5.Listener;

import p6.SimpleCallback;

import androidx.collection.ArrayMap;

import app.player.controls.ControlListener;
import app.player.controls.ImageAdView;

import s5.ImageRequest;
import s5.ImageResult;

import se.EventReceiver;

import ad.dislike.Headers;

import u.ImageBinder;


import v7.AdCardView;
import v7.ErrorTask;

import y8.EventReportable;

import ye.FileStore;

public final class ViewHolder implements AnimationCallback, RequestHandler, t_2, Listener, ControlListener, EventReportable, RewardItem, OnApplyWindowInsetsListener, Continuation, SuccessContinuation {
    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * Role data whose type depends on kind and constructor, for example a listener, callback,
     * Context, Callable, HashMap or list of names; a mismatched role can fail with
     * ClassCastException.
     */
    public Object payload;
    /**
     * Second role object, usually the thing acted on, for example an ad loader, image binder,
     * Dialog, FileStore or map of entry lists.
     */
    public Object owner;

    /**
     * Sets only kind; payload and owner stay null.
     */
    public ViewHolder(int kind, DefaultConstructorMarker marker) {
        this.kind = kind;
    }

    /**
     * The first argument becomes owner and the second payload.
     */
    public ViewHolder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * Reverses the three-argument order: the first argument becomes payload and the second owner,
     * so picking the wrong constructor swaps the roles.
     */
    public ViewHolder(Object obj, Object obj2, int i, DefaultConstructorMarker marker) {
        this.kind = i;
        this.payload = obj;
        this.owner = obj2;
    }

    /**
     * Because the listener receives a copy, any change it makes to that padding leaves the padding
     * stored in owner as it was for the next insets pass.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // A new padding copy is built from owner on every call and passed on with the view and insets.
        return ((ViewUtils.OnApplyWindowInsetsListener) this.payload).onApplyWindowInsets(view, windowInsetsCompat,
                new ViewUtils.RelativePadding((ViewUtils.RelativePadding) this.owner));
    }

    @Override
    public final void onViewChanged(View view, int i) {
        // With no payload listener the change is dropped.
        ControlListener nativeViewOnViewChangedListener = (ControlListener) this.payload;
        if (nativeViewOnViewChangedListener != null) {
            nativeViewOnViewChangedListener.onViewChanged(view, i);
        }
    }

    public final void onMessage(int i, Bundle bundle) {
        // Locale.US keeps the formatted digits ASCII whatever the device locale; the line is
        // logged only when the tag allows VERBOSE (level 2).
        String s = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", i, bundle);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", s, null);
        }
        // Messages without a name are ignored entirely.
        String str = bundle.getString("name");
        if (str != null) {
            Bundle bundle2 = bundle.getBundle("params");
            // Missing params become an empty Bundle, so the _o lookup and the forwarded event
            // never see null.
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            // An _o value of "clx" sends the event to payload and any other value, including none,
            // sends it to owner; for example name "x" with _o "clx" reaches payload only.
            if ("clx".equals(bundle2.getString("_o"))) {
                EventReceiver aVar = (EventReceiver) this.payload;
                if (aVar != null) {
                    aVar.onEvent(str, bundle2);
                }
            } else {
                EventReceiver aVar2 = (EventReceiver) this.owner;
                if (aVar2 != null) {
                    aVar2.onEvent(str, bundle2);
                }
            }
        }
    }

    @Override
    public final void onAdFail(int code, String message) {
        switch (this.kind) {
            // Kind 7 marks the app-open loader's state as 3 and then delivers a LoadResult built
            // from 2, 100 and the given code and message.
            case 7:
                ((AppOpenAdLoader) this.owner).state = 3;
                Logger.info("TTAppOpenAdLoadManager", "try load app open ad from network fail, " + code + ", " + message);
                ((AppOpenAdLoader) this.owner).deliver(new LoadResult(2, 100, code, message));
                return;
            default:
                // Every other kind treats owner as an AdLoader and hands the failure to it.
                AdLoader.fail((AdLoader) this.owner, code, message);
                return;
        }
    }

    @Override
    public final void onLoaded(AdResponse response, LoadStats stats) {
        switch (this.kind) {
            // State becomes 2 on arrival and is overwritten with 3 further down when the response
            // holds no materials.
            case 7:
                ((AppOpenAdLoader) this.owner).state = 2;
                Logger.info("TTAppOpenAdLoadManager", "try load app open ad from network success");
                if (response != null) {
                    ArrayList list2 = response.materials;
                    if (list2 != null && list2.size() != 0) {
                        // Only the first material is used; any others are ignored.
                        MaterialMeta material = (MaterialMeta) response.materials.get(0);
                        // A material with video loads its video and returns, so the early delivery
                        // and image loading below are skipped; MaterialCallback gets 0 here and 1
                        // for images.
                        if (MaterialMeta.hasVideo(material)) {
                            AppOpenAdLoader loader = (AppOpenAdLoader) this.owner;
                            AdSlot adSlot = (AdSlot) this.payload;
                            loader.materialLoader.loadVideo(material, adSlot, loader.config, new MaterialCallback(loader, material, 0));
                            return;
                        }
                        String tag = SdkConstants.TAG;
                        // With load_callback_strategy set to 1, a result carrying the material is
                        // delivered before its images load, and image loading still follows; the
                        // default of 0 skips this early delivery.
                        if (SdkConfig.settings.store.getInt("load_callback_strategy", 0) == 1) {
                            ((AppOpenAdLoader) this.owner).deliver(new LoadResult(100, material));
                        }
                        AppOpenAdLoader loader2 = (AppOpenAdLoader) this.owner;
                        loader2.materialLoader.loadImages(material, loader2.config, new MaterialCallback(loader2, material, 1));
                        return;
                    }
                }
                ((AppOpenAdLoader) this.owner).state = 3;
                ((AppOpenAdLoader) this.owner).deliver(new LoadResult(2, 100, 20001, ErrorCodes.message(20001)));
                stats.errorCode = -3;
                LoadStats.submit(stats);
                return;
            default: {
                ArrayList list3 = response.materials;
                // The response is used without a null check here; a null or empty materials list
                // takes the failure path at the end.
                if (list3 != null && !list3.isEmpty()) {
                    AdLoader lVar = (AdLoader) this.owner;
                    ArrayList item = response.materials;
                    // The same list instance goes into both materials and cachedMaterials.
                    lVar.materials = item;
                    lVar.cachedMaterials = item;
                    AdSlot adSlot2 = (AdSlot) this.payload;
                    if (item != null) {
                        for (MaterialMeta material : (ArrayList<MaterialMeta>) item) {
                            if (material.isImageAd()) {
                                ArrayList images = material.images;
                                if (images != null && !images.isEmpty()) {
                                    for (ImageInfo image : (ArrayList<ImageInfo>) material.images) {
                                        if (!TextUtils.isEmpty(image.url)) {
                                            String url = image.url;
                                            String cacheKey = image.cacheKey;
                                            ImageLoader imageLoader = ImageLoader.getInstance();
                                            // The singleton loader's requester is created on first
                                            // use and reused afterwards.
                                            if ((ImageRequester) imageLoader.requester == null) {
                                                imageLoader.requester = new ImageRequester();
                                            }
                                            ImageRequester requester = (ImageRequester) imageLoader.requester;
                                            SimpleCallback callback = new SimpleCallback(18);
                                            int width = image.width;
                                            int height = image.height;
                                            Objects.requireNonNull(requester);
                                            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
                                            ImageRequest request = new ImageRequest(url);
                                            request.cacheKey = cacheKey;
                                            request.width = width;
                                            request.height = height;
                                            request.extraKey = null;
                                            // Images decode to RGB_565, scaled CENTER_INSIDE, at
                                            // the width and height given in the image info.
                                            request.bitmapConfig = Bitmap.Config.RGB_565;
                                            request.scaleType = scaleType;
                                            // extraKey is null, so TextUtils.isEmpty returns true
                                            // and hasExtraKey ends up false.
                                            request.hasExtraKey = !TextUtils.isEmpty(null);
                                            request.callbackHandler = new androidx.appcompat.app.i_2(requester, 0, 6);
                                            // The holder given to the request is kind 14, with the
                                            // requester as owner and a fresh SimpleCallback as
                                            // payload.
                                            request.execute(new ViewHolder(requester, callback, 14));
                                        }
                                    }
                                }
                            }
                            // Video preload is checked apart from the image branch, so one
                            // material can both fetch images and preload video.
                            if (MaterialMeta.hasVideo(material)) {
                                VideoInfo videoInfo = material.videoInfo;
                                if (videoInfo != null && videoInfo.url != null) {
                                    int adType = material.getAdType();
                                    String tag = SdkConstants.TAG;
                                    // Preloading needs both the cache switch for this ad type and
                                    // read_video_from_cache, which counts as 1 when unset.
                                    if (SdkConfig.settings.isVideoCacheEnabled(String.valueOf(adType)) &&
                                            SdkConfig.settings.store.getInt("read_video_from_cache", 1) == 1) {
                                        com.bykv.vk.openvk.component.video.api.c.c_2 videoRequest = MaterialMeta.createVideoRequest(
                                                CacheDirFactory.getICacheDir(material.cacheDirType).getRootPath(), material);
                                        // The material and slot travel with the request under
                                        // fixed keys.
                                        videoRequest.a("material_meta", material);
                                        videoRequest.a("ad_slot", adSlot2);
                                        Dispatcher.preload(videoRequest, null);
                                    }
                                }
                            }
                        }
                    }
                    AdLoader lVar2 = (AdLoader) this.owner;
                    LoadListener listener = lVar2.listener;
                    // getAndSet(false) lets only the first success after waiting was set post a
                    // delivery; later calls read false and skip it.
                    if (lVar2.waiting.getAndSet(false)) {
                        Dispatcher.post(new DeliverTask(lVar2, listener));
                    }
                } else {
                    // Empty materials fail with -3 and its message, and the stats record the same
                    // code.
                    AdLoader.fail((AdLoader) this.owner, -3, ErrorCodes.message(-3));
                    stats.errorCode = -3;
                    LoadStats.submit(stats);
                }
                return;
            }
        }
    }

    @Override
    public final void onError(int i, String str, Throwable throwable) {
        int kind = this.kind;
        if (kind != 8) {
            if (kind == 9) {
                // Kinds 9 and 12 post an ErrorTask rather than handling the error inline; the
                // extra value (a key string or a material) and the last argument (0 or 1) differ
                // by view type.
                AdCardView cardView = (AdCardView) this.owner;
                String key = (String) this.payload;
                Objects.requireNonNull(cardView);
                com.bytedance.sdk.openadsdk.c.c_2.p(new ErrorTask(cardView, i, str, key, 0));
            } else if (kind == 12) {
                ImageAdView adView = (ImageAdView) this.owner;
                MaterialMeta material = (MaterialMeta) this.payload;
                Objects.requireNonNull(adView);
                com.bytedance.sdk.openadsdk.c.c_2.p(new ErrorTask(adView, i, str, material, 1));
            } else {
                // Any other kind forwards the error to the payload callback when one is set;
                // requireNonNull still throws if owner is null.
                i_2 iVar = (i_2) this.owner;
                ImageCallback videoCallback = (ImageCallback) this.payload;
                Objects.requireNonNull(iVar);
                if (videoCallback != null) {
                    videoCallback.onError(i, str, throwable);
                }
            }
        } else {
            // Kind 8 hides the bound view (8 is View.GONE) and reports failure with -2, unlike the
            // -1 used when a result comes back without a bitmap.
            ImageView productImage = (ImageView) ((ImageBinder) this.owner).imageView;
            if (productImage != null) {
                productImage.setVisibility(8);
            }
            ImageBinder.notifyFailure((ImageBinder) this.owner, -2, (String) this.payload);
        }
    }

    public final Object getValue(String key) {
        // Returns null both for a missing key and for a key mapped to null; payload must be the
        // HashMap created by the JSONObject constructor.
        if (((HashMap) this.payload).containsKey(key)) {
            return ((HashMap) this.payload).get(key);
        }
        return null;
    }

    @Override
    public final void onResponse(HttpResponse response) throws IOException {
        int kind = this.kind;
        int i = 0;
        switch (kind) {
            case 5:
                // Kind 5 builds the result without catching, so an IOException from reading the
                // body reaches the caller.
                if ((h_2) this.payload != null) {
                    HashMap map = new HashMap();
                    Headers headers = response.headers();
                    // Headers go into a HashMap, so a repeated header name keeps only its last
                    // value.
                    for (; i < headers.size(); i++) {
                        map.put(headers.name(i), headers.value(i));
                    }
                    HttpResult result = new HttpResult(response.isSuccessful(), response.code(), response.message(), map,
                            response.body().string(), 0L, response.elapsedTime());
                    ((h_2) this.payload).b(result);
                }
                return;
            default:
                // Other kinds wrap any Throwable in an IOException and pass it to a instead of
                // throwing; b gets the result only when building it succeeded.
                if ((h_2) this.payload != null) {
                    HttpResult result = null;
                    IOException failure;
                    try {
                        HashMap map = new HashMap();
                        Headers headers = response.headers();
                        for (; i < headers.size(); i++) {
                            map.put(headers.name(i), headers.value(i));
                        }
                        result = new HttpResult(response.isSuccessful(), response.code(), response.message(), map,
                                response.body().string(), 0L, response.elapsedTime());
                        failure = null;
                    } catch (Throwable t) {
                        failure = new IOException(t);
                    }
                    if (result != null) {
                        ((h_2) this.payload).b(result);
                    } else {
                        ((h_2) this.payload).a(failure == null ? new IOException("Unexpected exception") : failure);
                    }
                }
                return;
        }
    }

    @Override
    public final void onFailure(IOException iOException) {
        // Both branches act alike: the IOException goes to payload's a when payload is set and is
        // dropped otherwise.
        switch (this.kind) {
            case 5:
                h_2 bVar = (h_2) this.payload;
                if (bVar != null) {
                    bVar.a(iOException);
                    return;
                }
                return;
            default:
                h_2 callback = (h_2) this.payload;
                if (callback != null) {
                    callback.a(iOException);
                    return;
                }
                return;
        }
    }

    public boolean createMarkerFile() {
        try {
            // createNewFile returns false when the marker already exists; an IOException is logged
            // with the marker name from payload and also yields false.
            return markerFile().createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", a0.StringUtil.builder("Error creating marker: ").append((String) this.payload).toString(), e);
            return false;
        }
    }

    public final void dismissDialog() {
        Dialog dialog = (Dialog) this.owner;
        // Only a dialog that exists and is showing gets dismissed; otherwise nothing happens.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = (Dialog) this.owner;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
    }

    @Override
    public final void onResourceReady(ImageResult result) {
        Object obj;
        switch (this.kind) {
            case 8:
                ImageBinder binder = (ImageBinder) this.owner;
                ImageView boundView = (ImageView) binder.imageView;
                // Nothing happens when the binder's view is absent or the result is null.
                if (boundView != null && result != null) {
                    Bitmap bitmap = (Bitmap) result.data;
                    // A result without a bitmap is reported with -1; a bitmap is shown and the
                    // binder is marked loaded.
                    if (bitmap == null) {
                        ImageBinder.notifyFailure(binder, -1, (String) this.payload);
                    } else {
                        boundView.setImageBitmap(bitmap);
                        ((ImageBinder) this.owner).loaded = true;
                    }
                }
                return;
            case 9:
                // Kinds 9 and 12 set the bitmap only when both the result data and the view exist.
                if (result != null && (obj = result.data) != null) {
                    ImageView imageView = ((AdCardView) this.owner).imageView;
                    if (imageView != null) {
                        imageView.setImageBitmap((Bitmap) obj);
                        return;
                    }
                    return;
                }
                return;

            case 12:
                if (result != null && (obj = result.data) != null) {
                    ImageView imageView2 = ((ImageAdView) this.owner).imageView;
                    if (imageView2 != null) {
                        imageView2.setImageBitmap((Bitmap) obj);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((i_2) this.owner).c(result, (ImageCallback) this.payload);
                break;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        // Ignores the incoming task, even a failed one, and returns what the payload Callable
        // produces; an exception it throws fails the continuation's task.
        return ((Callable) this.payload).call();
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        switch (this.kind) {
            case 27: {
                Task task;
                // Null settings only log a warning and still complete with a null result, so the
                // chain goes on.
                if ((AppSettings) obj == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                    task = Tasks.forResult(null);
                } else {
                    // owner is a CacheTask whose owner is a ViewHolder whose owner is the a_2
                    // instance; on it b runs first, then k.d with the payload Executor, then o is
                    // completed, which trySetResult skips if o already has a result.
                    a_2.b((a_2) ((ViewHolder) ((CacheTask) this.owner).owner).owner);
                    ((a_2) ((ViewHolder) ((CacheTask) this.owner).owner).owner).k.d((Executor) this.payload, null);
                    ((a_2) ((ViewHolder) ((CacheTask) this.owner).owner).owner).o.trySetResult(null);
                    task = Tasks.forResult(null);
                }
                return task;
            }
            default: {
                Boolean bool = (Boolean) obj;
                // Other kinds wrap this holder and the Boolean in a CacheTask of kind 1 and return
                // the Task from owner's d.E.
                return ((a_2) this.owner).d.E(new CacheTask(this, bool, 1));
            }
        }
    }

    @Override // com.google.android.gms.ads.rewarded.RewardItem
    public final int getAmount() {
        // Adapts the reward item in payload: the amount comes from its reward amount, and getType
        // below returns its reward name.
        return ((PAGRewardItem) this.payload).getRewardAmount();
    }

    @Override // com.google.android.gms.ads.rewarded.RewardItem
    public final String getType() {
        return ((PAGRewardItem) this.payload).getRewardName();
    }

    public ViewHolder(Context context, int i) {
        this.kind = i;
        // Kind 25 keeps only the Context and builds no dialog, so showDialog returns null and
        // dismissDialog does nothing.
        if (i == 25) {
            this.payload = context;
            this.owner = null;
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        this.payload = context;
        this.owner = new Dialog((Context) this.payload);
        Dialog dialog = (Dialog) this.owner;
        if (dialog != null) {
            // Feature 1 (no title) has to be requested before setContentView, otherwise the
            // platform throws.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = (Dialog) this.owner;
        if (dialog2 != null) {
            dialog2.setContentView(R.layout.dialog_loading_ads);
        }
        Dialog dialog3 = (Dialog) this.owner;
        Window window = dialog3 == null ? null : dialog3.getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Gravity 17 centres the window, and the two calls below stop back-press and outside-touch
        // cancelling.
        attributes.gravity = 17;
        Dialog dialog4 = (Dialog) this.owner;
        if (dialog4 != null) {
            dialog4.setCancelable(false);
        }
        Dialog dialog5 = (Dialog) this.owner;
        if (dialog5 != null) {
            dialog5.setCanceledOnTouchOutside(false);
        }
        // The edited attributes are written back so the centred gravity takes effect.
        window.setAttributes(attributes);
        Dialog dialog6 = (Dialog) this.owner;
        Window window2 = dialog6 == null ? null : dialog6.getWindow();
        Intrinsics.checkNotNull(window2);
        // A transparent background and a -1 by -1 (match parent) layout make the window fill the
        // screen with only the layout's own drawing visible.
        window2.setBackgroundDrawableResource(android.R.color.transparent);
        Dialog dialog7 = (Dialog) this.owner;
        Window window3 = dialog7 == null ? null : dialog7.getWindow();
        Intrinsics.checkNotNull(window3);
        window3.setLayout(-1, -1);
    }

    public final File markerFile() {
        // payload names the marker and owner resolves it to a File; createMarkerFile relies on
        // this.
        return ((FileStore) this.owner).getFile((String) this.payload);
    }

    public final Dialog showDialog() {
        Dialog dialog = (Dialog) this.owner;
        // Shows only an existing dialog that is hidden; in every case it returns owner, which is
        // null for kind 25.
        if (!(dialog != null && !dialog.isShowing())) {
            return (Dialog) this.owner;
        }
        Dialog dialog2 = (Dialog) this.owner;
        if (dialog2 != null) {
            dialog2.show();
        }
        return (Dialog) this.owner;
    }

    public ViewHolder(int kind) {
        this.kind = kind;
        // Kind 1 gets a list of names plus a map of lists, the layout getOrCreateList and
        // getTargetTypes need; kind 20 gets only a HashMap owner and a null payload; any other
        // kind gets an AtomicReference and an ArrayMap.
        if (kind != 1) {
            if (kind != 20) {
                this.payload = new AtomicReference();
                this.owner = new ArrayMap();
                return;
            }
            this.owner = new HashMap();
            return;
        }
        this.payload = new ArrayList();
        this.owner = new HashMap();
    }

    public ViewHolder(JSONObject json) {
        // Kind 3 gets an empty HashMap for getValue and keeps the JSON as owner.
        this.kind = 3;
        this.payload = new HashMap();
        this.owner = json;
    }

    public ViewHolder(Callable callable) {
        DirectTarget target = DirectTarget.INSTANCE;
        this.kind = 17;
        this.payload = callable;
        // The latch starts at 1, and the work is handed to the background executor from inside the
        // constructor.
        this.owner = new CountDownLatch(1);
        TaskExecutors executors = TaskExecutors.INSTANCE;
        TaskExecutors.background().execute(new FutureTask(new com.airbnb.lottie.e(this, target, 2)));
    }

    @Override
    public final com.bytedance.sdk.openadsdk.h.a.b_2 buildStats() {
        String tag = SdkConstants.TAG;
        // Stats are built only when enabled and a payload is set; otherwise null is returned.
        if (SdkConfig.settings.isStatsEnabled()) {
            c1 pool = (c1) this.payload;
            if (pool != null) {
                // a() is called once before the call whose string is stored in k under the name
                // stats_sdk_thread_num.
                pool.a();
                com.bytedance.sdk.openadsdk.h.a.b_2 aVar2 = new com.bytedance.sdk.openadsdk.h.a.b_2<>();
                aVar2.a = "stats_sdk_thread_num";
                aVar2.k = ((c1) this.payload).a().toString();
                return aVar2;
            }
        }
        return null;
    }

    /**
     * Needs the kind 1 layout: payload is the ordered list of names and owner maps each name to
     * its ConverterEntry list; synchronized on this together with getOrCreateList.
     */
    public final synchronized List getTargetTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        int i;
        arrayList = new ArrayList<>();
        // Lists are scanned in the order their names were first registered, so types from earlier
        // lists come first.
        for (String str : (List<String>) this.payload) {
            List list2 = (List) ((Map) this.owner).get(str);
            if (list2 != null) {
                for (ConverterEntry bVar : (List<ConverterEntry>) list2) {
                    // An entry matches when its source type accepts cls and cls2 accepts its
                    // target type; for example source Object and target Bitmap match a query of
                    // (String, Object), adding Bitmap.
                    if (bVar.sourceType.isAssignableFrom(cls)) {
                        i = 0;
                        if (cls2.isAssignableFrom(bVar.targetType)) {
                            i = 1;
                        }
                    } else {
                        i = 0;
                    }
                    if (i != 0) {
                        // Each target type is added once, in first-seen order.
                        boolean contains = arrayList.contains(bVar.targetType);
                        if (!contains) {
                            arrayList.add(bVar.targetType);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    public final synchronized List getOrCreateList(String str) {
        // Records the name once in the ordered list, then returns its list, creating and storing
        // an empty one when none exists.
        if (!((List) this.payload).contains(str)) {
            ((List) this.payload).add(str);
        }
        List list = (List) ((Map) this.owner).get(str);
        if (list == null) {
            list = new ArrayList();
            ((Map) this.owner).put(str, list);
        }
        return list;
    }

}
