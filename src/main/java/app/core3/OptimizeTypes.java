/*
 * Bundles several unrelated adapters behind one class: a renderer factory, a model-loader factory,
 * a media retriever initializer, a GIF-to-bytes transcoder and a JSON string-set parser, plus
 * helpers for ad material checks, event rules, codeless event bindings, HTTP GET, video preloading
 * and attribution identifiers. Within this class, only build reads the int kind that the
 * constructors set, and it uses it to pick the loader type. validateMaterials passes missing-field
 * codes to reportEvent on a fresh instance for each material. getAttributionIdentifiers and
 * storeAttributionId share the static cached identifiers in com.facebook.internal.c_2.h, and later
 * calls reuse them for up to an hour. preloadVideo shares f4.PreloadRegistry.preloaders under a
 * class lock.
 */
package app.core3;

import ab.ErrorLog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import logging.Logger;

import com.bytedance.sdk.openadsdk.core.s;
import com.facebook.FacebookException;
import com.facebook.appevents.codeless.internal.EventBinding$ActionType;
import com.facebook.appevents.codeless.internal.EventBinding$MappingMethod;
import com.facebook.internal.m0_2;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.util.Resource;

import i8.AdMaterial;
import i8.Image;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

import model.ModelLoaderFactory;
import model.ModelLoaderRegistry;

import l8.ValueParser;

import o3.ByteArrayResource;
import o3.RetrieverInitializer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.ViewCallbackHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.io.AdUtils;

public class OptimizeTypes
        implements ListenerRegistry,
                k1.RendererFactory,
                ModelLoaderFactory,
                RetrieverInitializer,
                s3.Transcoder,
                ValueParser {

    public static volatile OptimizeTypes instance;
    /**
     * Set through the constructor chain: 11 by default, 15 for a host, and 3, 4, 5 or 18 to 29 for
     * an owner. build treats 9 specially and handles every other value the same way.
     */
    public int kind;

    public OptimizeTypes(int n) {
        this.kind = n;
    }

    // Only these kinds are kept for an owner; any other value falls back to kind 3.
    public OptimizeTypes(exposure.Owner owner, int n) {
        // Example: n = 20 keeps kind 20, while n = 17 or n = 6 becomes kind 3.
        this(n == 4 || n == 5 || (n >= 18 && n <= 29) ? n : 3);
    }

    public OptimizeTypes(b6.Host host) {
        this(15);
    }

    public OptimizeTypes() {
        this(11);
    }

    // Reports codes 300-305 for every material whose required fields are missing or invalid.
    public static void validateMaterials(i8.AdResponse response) {
        // A null response, a null list or an empty list reports nothing. Otherwise each material
        // is checked on its own and can trigger several codes.
        if (response != null) {
            ArrayList materials = response.materials;
            if (materials != null && !materials.isEmpty()) {
                for (AdMaterial material : (ArrayList<AdMaterial>) response.materials) {
                    // Each material gets its own reporter built with kind 16, and reportEvent
                    // passes that reporter along with each code.
                    OptimizeTypes reporter = new OptimizeTypes(16);
                    if (TextUtils.isEmpty(material.title)) {
                        reporter.reportEvent(300);
                    }
                    if (TextUtils.isEmpty(material.description)) {
                        reporter.reportEvent(301);
                    }
                    if (TextUtils.isEmpty(material.buttonText)) {
                        reporter.reportEvent(302);
                    }
                    Image icon = material.icon;
                    if (icon == null || TextUtils.isEmpty(icon.url)) {
                        reporter.reportEvent(305);
                    }
                    i8.AppInfo appInfo = material.appInfo;
                    boolean scoreInvalid;
                    // appInfo only gates the check: when it is null or its score is -1.0, the
                    // score counts as invalid and no JSON is read.
                    if (appInfo != null && appInfo.score != -1.0) {
                        try {
                            // The score itself comes from extraInfo's JSON, defaulting to -1.0.
                            // For example, 4.5 passes, while 5.2 or a missing key fails. Any
                            // exception, such as one from a null extraInfo, also counts as
                            // invalid.
                            double score = new JSONObject(material.extraInfo.json).optDouble("score_exact_i18n", -1.0);
                            scoreInvalid = score < 0.0 || score > 5.0;
                        } catch (Exception e) {
                            scoreInvalid = true;
                        }
                    } else {
                        scoreInvalid = true;
                    }
                    if (scoreInvalid) {
                        reporter.reportEvent(303);
                    }
                    i8.AppInfo commentInfo = material.appInfo;
                    boolean commentsInvalid;
                    // The comment count follows the same pattern. A null appInfo or a commentCount
                    // of -1 reports 304 directly. Otherwise comment_num_i18n must be present and
                    // at least 0, so 0 passes and a missing key (read as -1) fails.
                    if (commentInfo != null && commentInfo.commentCount != -1) {
                        try {
                            commentsInvalid = new JSONObject(material.extraInfo.json).optInt("comment_num_i18n", -1) < 0;
                        } catch (Exception e) {
                            commentsInvalid = true;
                        }
                    } else {
                        commentsInvalid = true;
                    }
                    if (commentsInvalid) {
                        reporter.reportEvent(304);
                    }
                }
            }
        }
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void addListener(y8.EventReportable l) {
    }

    /**
     * Does not report inline. It wraps this instance and the code in an androidx.appcompat.app.i_2
     * built with 5 and hands that object to s.g().e, so any reporting happens there rather than in
     * this method.
     */
    public final void reportEvent(int i) {
        s.g().e(
                new androidx.appcompat.app.i_2(
                        this,
                        i,
                        5
                )
        );
    }

    @Override
    public final void removeListener(y8.EventReportable l) {
    }

    public void setEnabledFlag(boolean f) {
    }

    public InputConnection wrapInputConnection(
            InputConnection inputConnection,
            EditorInfo editorInfo
    ) {
        return inputConnection;
    }

    public KeyListener wrapKeyListener(KeyListener l) {
        return l;
    }

    @Override
    public final k1.Renderer createRenderer(k1.RendererConfig config) {
        // Copies context, name, callback and flag from the config into a new l1.DefaultRenderer.
        // Nothing is cached, so each call gets a new renderer.
        return new l1.DefaultRenderer(
                config.context,
                config.name,
                config.callback,
                config.flag
        );
    }

    @Override
    public final ModelLoader build(ModelLoaderRegistry multiModelLoaderFactory) {
        // Only kind 9 gives a ByteArrayLoader. Every other kind loads a Uri through the registry's
        // Uri-to-AssetFileDescriptor loader.
        switch (kind) {
            case 9 -> {
                return new ByteArrayLoader(
                        new ViewCallbackHandler(
                                this,
                                8
                        )
                );
            }
            default -> {
                return new StringLoader(
                        multiModelLoaderFactory.buildLoader(
                                Uri.class,
                                AssetFileDescriptor.class
                        )
                );
            }
        }
    }

    @Override
    public final void setDataSource(
            MediaMetadataRetriever mediaMetadataRetriever,
            Object obj
    ) {
        // obj must be an AssetFileDescriptor or the cast throws ClassCastException. Passing its
        // start offset and length makes the retriever read only that region of the file
        // descriptor, as needed for entries packed inside a larger file.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(
                assetFileDescriptor.getFileDescriptor(),
                assetFileDescriptor.getStartOffset(),
                assetFileDescriptor.getLength()
        );
    }

    /**
     * obj must be an m0.RectTarget, or the cast throws ClassCastException.
     */
    public final void setBounds(Object obj, Rect rect) {
        ((m0.RectTarget) obj).applyBounds(rect);
    }

    public final com.facebook.internal.c_2 storeAttributionId(
            com.facebook.internal.c_2 attributionIdentifiers
    ) {
        // Stamps field b with the current time and publishes the object as the shared c_2.h.
        // getAttributionIdentifiers returns that shared object while its stamp is under 3600000 ms
        // old.
        attributionIdentifiers.b = System.currentTimeMillis();
        com.facebook.internal.c_2.h = attributionIdentifiers;
        return attributionIdentifiers;
    }

    public final void parseEventRules(JSONObject jsonObject) {
        // Walks every top-level key. Entries whose value is not a JSON object are skipped because
        // optJSONObject returns null for them.
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject ruleObject = jsonObject.optJSONObject(key);
            if (ruleObject != null) {
                String ruleKeys = ruleObject.optString("k");
                String ruleValue = ruleObject.optString("v");
                Intrinsics.checkNotNullExpressionValue(ruleKeys, "k");
                // optString yields an empty string for a missing k, so such entries add no rule.
                if (ruleKeys.length() != 0) {
                    // Rules go into the shared set from cb.MatchRule.getRules(), which is cast to
                    // CopyOnWriteArraySet when adding, so that set must be of that type.
                    Set rules = cb.MatchRule.getRules();
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    // Splits on commas with no limit and keeps empty pieces. For example, key
                    // "buy" with k "a,b" and v "x" adds MatchRule("buy", [a, b], "x"), and "a,,b"
                    // gives [a, "", b].
                    List keyList = StringsKt.split(
                            ruleKeys,
                            new String[]{","},
                            false,
                            0
                    );
                    Intrinsics.checkNotNullExpressionValue(ruleValue, "v");
                    ((CopyOnWriteArraySet) rules).add(
                            new cb.MatchRule(
                                    key,
                                    keyList,
                                    ruleValue
                            )
                    );
                }
            }
        }
    }

    public final app.ads4.ConnectionResponse openConnection2(String str)
            throws IOException {
        // The cast throws ClassCastException for URLs that are not HTTP. connect() runs here, so
        // network failures surface as an IOException from this method rather than later through
        // the returned ConnectionResponse.
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(
                str
        ).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new app.ads4.ConnectionResponse(httpURLConnection);
    }

    public final void preloadVideo(
            Context context,
            com.bykv.vk.openvk.component.video.api.c.c_2 videoModel,
            r4.PreloadCallback callback
    ) {
        ConcurrentHashMap preloaderMap = f4.PreloadRegistry.preloaders;
        // The map is concurrent, but the get-then-put below is not atomic by itself. Holding the
        // class lock makes lookup and insert one step, so two callers with the same key in this
        // method share one preloader.
        synchronized (f4.PreloadRegistry.class) {
            ConcurrentHashMap preloaders = f4.PreloadRegistry.preloaders;
            f4.VideoPreloader preloader = (f4.VideoPreloader) preloaders.get(
                    videoModel.g()
            );
            // The first request for a key creates and registers the preloader; later requests with
            // the same videoModel.g() reuse it.
            if (preloader == null) {
                preloader = new f4.VideoPreloader(
                        context,
                        videoModel
                );
                preloaders.put(
                        videoModel.g(),
                        preloader
                );
                AdUtils.logVerbose(
                        "VideoFileManager",
                        "preloadVideo:  cache size = ",
                        videoModel.b(),
                        videoModel.g()
                );
            }
            // Every caller's callback is attached whether the preloader is new or existing, so two
            // requests for one key leave both callbacks registered.
            preloader.addCallback(callback);
            AdUtils.logVerbose(
                    "VideoFileManager",
                    "preloadVideo:  cache size = ",
                    videoModel.b(),
                    videoModel.g()
            );
        }
        AdUtils.logDebug("Exec clear video cache-- Pre");
        // Runs after the lock is released. When jb.VideoCacheSettings holds no cleaner, nothing is
        // cleared.
        n4.CacheCleaner cacheCleaner = jb.VideoCacheSettings.cacheCleaner;
        if (cacheCleaner != null) {
            cacheCleaner.clearCache();
        }
    }

    @Override
    public final Object parseStringSet(String str) {
        // Parses a JSON array of strings into a HashSet, so repeated values collapse. For example,
        // ["a","b","a"] gives {a, b}.
        HashSet set = new HashSet();
        try {
            JSONArray jsonArray = new JSONArray(
                    str
            );
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                set.add(
                        jsonArray.getString(i)
                );
            }
        } catch (Exception e) {
            // Errors are logged, not rethrown. A string that is not a JSON array yields an empty
            // set, and a failure partway through returns the elements added so far.
            Logger.error("ISettingsDataRepository", "", e);
        }
        return set;
    }

    @Override
    public final Resource decodeBuffer(Resource resource, Options options) {
        // Reads the GIF drawable's buffer through a read-only view, so this transcoder cannot
        // change the source buffer's contents.
        ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
        AtomicReference bufferRef = a4.BufferUtils.bufferRef;
        s0.ArraySlice slice = null;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            slice = new s0.ArraySlice(
                    buffer.array(),
                    buffer.arrayOffset(),
                    buffer.limit()
            );
        }
        byte[] bytes;
        // The backing array is only usable directly when it covers exactly the buffer's content.
        if (slice == null || slice.offset != 0 || slice.limit != ((byte[]) slice.data).length) {
            ByteBuffer copySource = buffer.asReadOnlyBuffer();
            // Copies limit() bytes starting at index 0. The view's position is reset first so that
            // content before the current position is not skipped; for example, a limit of 1024
            // gives a 1024-byte array. The Buffer cast calls Buffer.position, which avoids the
            // covariant ByteBuffer.position overload that older runtimes lack.
            bytes = new byte[copySource.limit()];
            ((Buffer) copySource).position(0);
            copySource.get(bytes);
        } else {
            bytes = buffer.array();
        }
        // The returned resource holds only the byte array, and the GIF resource passed in is left
        // as it was.
        return new ByteArrayResource(
                bytes
        );
    }

    /**
     * Builds identifiers in up to three stages: reflection on Play services, then a direct service
     * bind, then an empty object. It then checks the thread and the cache and fills more fields
     * from a content provider.
     */
    public final com.facebook.internal.c_2 getAttributionIdentifiers(Context context) {
        Cursor cursor = null;
        com.facebook.internal.c_2 identifiers;
        try {
            identifiers = null;
            Method availabilityMethod = m0_2.findMethod(
                    "com.google.android.gms.common.GooglePlayServicesUtil",
                    "isGooglePlayServicesAvailable",
                    Context.class
            );
            Object availability = availabilityMethod != null
                    ? m0_2.invokeOrNull(null, availabilityMethod, context)
                    : null;
            // Proceeds only when isGooglePlayServicesAvailable returns 0, the success code. A
            // missing class or method leaves identifiers null, and control falls through to the
            // service bind.
            if (availability instanceof Integer && Intrinsics.areEqual(availability, 0)) {
                Method infoMethod = m0_2.findMethod(
                        "com.google.android.gms.ads.identifier.AdvertisingIdClient",
                        "getAdvertisingIdInfo",
                        Context.class
                );
                if (infoMethod != null) {
                    Object adInfo = m0_2.invokeOrNull(
                            null,
                            infoMethod,
                            context
                    );
                    if (adInfo != null) {
                        Method getIdMethod = m0_2.findMethod(
                                adInfo.getClass(),
                                "getId"
                        );
                        Method limitTrackingMethod = m0_2.findMethod(
                                adInfo.getClass(),
                                "isLimitAdTrackingEnabled"
                        );
                        // Both methods must exist on the info object. Field a then takes getId's
                        // result and e takes isLimitAdTrackingEnabled's result, with a null
                        // Boolean read as false.
                        if (getIdMethod != null && limitTrackingMethod != null) {
                            identifiers = new com.facebook.internal.c_2();
                            identifiers.a = (String) m0_2.invokeOrNull(
                                    adInfo,
                                    getIdMethod
                            );
                            Boolean limitTracking = (Boolean) m0_2.invokeOrNull(
                                    adInfo,
                                    limitTrackingMethod
                            );
                            identifiers.e = limitTracking == null
                                    ? false
                                    : limitTracking.booleanValue();
                        }
                    }
                }
            }
        } catch (Exception e) {
            ErrorLog errorLog = ErrorLog.INSTANCE;
            ErrorLog errorLogAgain = ErrorLog.INSTANCE;
            identifiers = null;
        }
        if (identifiers == null) {
            // Fall back to binding the advertising id service directly.
            com.facebook.internal.b_2 serviceConnection = new com.facebook.internal.b_2();
            // Reached when reflection found nothing or threw. The intent is pinned to the Play
            // services package, so only that package's service can answer it.
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");
            boolean bound;
            try {
                // Flag 1 is Context.BIND_AUTO_CREATE. A SecurityException is treated as not bound,
                // which skips straight to the empty fallback.
                bound = context.bindService(intent, serviceConnection, 1);
            } catch (SecurityException e) {
                bound = false;
            }
            if (bound) {
                try {
                    com.facebook.internal.a_2 adInfo = new com.facebook.internal.a_2(serviceConnection.a());
                    identifiers = new com.facebook.internal.c_2();
                    identifiers.a = adInfo.g();
                    identifiers.e = adInfo.h();
                } catch (Exception e) {
                    ErrorLog errorLog = ErrorLog.INSTANCE;
                    ErrorLog errorLogAgain = ErrorLog.INSTANCE;
                    identifiers = null;
                } finally {
                    // Unbinding runs in finally, so a successful bind is released whether reading
                    // the info succeeds or throws.
                    context.unbindService(serviceConnection);
                }
            }
            // The empty c_2 ensures the provider and installer steps below always have a non-null
            // object.
            if (identifiers == null) {
                identifiers = new com.facebook.internal.c_2();
            }
        }
        try {
            // This check sits inside the try, so a call on the main thread throws a
            // FacebookException that the catch below turns into a null return. By then the binding
            // work above has already run.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                throw new FacebookException("getAttributionIdentifiers cannot be called on the main thread.");
            }
            com.facebook.internal.c_2 cached = com.facebook.internal.c_2.h;
            // A shared result younger than one hour wins over the one just built. For example, one
            // stamped 1000000 ms ago is returned, while at 3600000 ms or more the provider is
            // queried again.
            if (cached != null && System.currentTimeMillis() - cached.b < 3600000L) {
                return cached;
            }
            String[] projection = {"aid", "androidid", "limit_tracking"};
            ProviderInfo katanaInfo = context.getPackageManager()
                    .resolveContentProvider("com.facebook.katana.provider.AttributionIdProvider", 0);
            ProviderInfo wakizashiInfo = context.getPackageManager()
                    .resolveContentProvider("com.facebook.wakizashi.provider.AttributionIdProvider", 0);
            Uri uri = null;
            // The first authority is preferred. The second is used only when the first is absent
            // or its package fails com.facebook.internal.p_2.a.
            if (katanaInfo != null) {
                com.facebook.internal.p_2 validator = com.facebook.internal.p_2.a;
                String packageName = katanaInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "contentProviderInfo.packageName");
                if (com.facebook.internal.p_2.a(context, packageName)) {
                    uri = Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider");
                }
            }
            if (uri == null && wakizashiInfo != null) {
                com.facebook.internal.p_2 validator = com.facebook.internal.p_2.a;
                String packageName = wakizashiInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "wakizashiProviderInfo.packageName");
                if (com.facebook.internal.p_2.a(context, packageName)) {
                    uri = Uri.parse("content://com.facebook.wakizashi.provider.AttributionIdProvider");
                }
            }
            PackageManager packageManager = context.getPackageManager();
            String installerPackageName;
            if (packageManager == null) {
                installerPackageName = null;
            } else {
                installerPackageName = packageManager.getInstallerPackageName(context.getPackageName());
            }
            // Field d is set to the installer package name whenever the package manager reports
            // one, even when no provider is found.
            if (installerPackageName != null) {
                identifiers.d = installerPackageName;
            }
            // Without a provider, the object from the earlier stages is cached and returned as it
            // is.
            if (uri == null) {
                storeAttributionId(identifiers);
                return identifiers;
            }
            // Only the first row is read. A null cursor or an empty result leaves the fields from
            // earlier stages untouched before caching.
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int aidIndex = cursor.getColumnIndex("aid");
                int androidIdIndex = cursor.getColumnIndex("androidid");
                int limitTrackingIndex = cursor.getColumnIndex("limit_tracking");
                identifiers.c = cursor.getString(aidIndex);
                // Given the projection order, androidid and limit_tracking sit at indexes 1 and 2,
                // and getColumnIndex returns -1 for a missing column. These two fields are filled
                // from the provider only when a() is null.
                if (androidIdIndex > 0 && limitTrackingIndex > 0 && identifiers.a() == null) {
                    identifiers.a = cursor.getString(androidIdIndex);
                    identifiers.e = Boolean.parseBoolean(cursor.getString(limitTrackingIndex));
                }
            }
            storeAttributionId(identifiers);
            return identifiers;
        } catch (Exception e) {
            // Any exception raised in this try block, including the main-thread check, makes the
            // method return null.
            Object companion = com.facebook.internal.c_2.f;
            String tag = com.facebook.internal.c_2.g;
            Intrinsics.stringPlus("Caught unexpected exception in getAttributionId(): ", e);
            ErrorLog errorLog = ErrorLog.INSTANCE;
            ErrorLog errorLogAgain = ErrorLog.INSTANCE;
            return null;
        } finally {
            // Closing in finally covers every return path and the catch alike. cursor stays null
            // when no query was made.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * ViewModelProvider returns the AppViewModel instance already held in the owner's store and
     * creates one through FACTORY only on the first request, so repeated calls with one owner
     * share a single view model.
     */
    public final b1.AppViewModel getViewModel(ViewModelStoreOwner owner) {
        b1.AppViewModel.Companion companion = b1.AppViewModel.Companion;
        ViewModelProvider.Factory factory = b1.AppViewModel.FACTORY;
        ViewModel viewModel = new ViewModelProvider(
                owner,
                factory
        ).get(
                b1.AppViewModel.class
        );
        Intrinsics.checkNotNullExpressionValue(
                viewModel,
                "get(VM::class.java)"
        );
        return (b1.AppViewModel) viewModel;
    }

    /**
     * The required keys are event_name, method, event_type, app_version and path. getString or
     * getJSONArray throws JSONException when any of them is missing, and that exception propagates
     * to the caller.
     */
    public final fb.CodelessBinding parseEventBinding(JSONObject mapping)
            throws JSONException {
        String eventName = mapping.getString(
                "event_name"
        );
        String methodName = mapping.getString(
                "method"
        );
        Intrinsics.checkNotNullExpressionValue(
                methodName,
                "mapping.getString(\"method\")"
        );
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(
                locale,
                "ENGLISH"
        );
        // Upper-casing with Locale.ENGLISH keeps the result independent of the device locale.
        // Turkish rules, for example, would turn i into a dotted capital İ and break the enum
        // lookup.
        String methodUpper = methodName.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(
                methodUpper,
                "(this as java.lang.String).toUpperCase(locale)"
        );
        // valueOf throws IllegalArgumentException, not JSONException, when the upper-cased text
        // matches no constant. For example, "click" is looked up as "CLICK".
        EventBinding$MappingMethod mappingMethod = EventBinding$MappingMethod.valueOf(methodUpper);
        String eventType = mapping.getString(
                "event_type"
        );
        Intrinsics.checkNotNullExpressionValue(
                eventType,
                "mapping.getString(\"event_type\")"
        );
        String eventTypeUpper = eventType.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(
                eventTypeUpper,
                "(this as java.lang.String).toUpperCase(locale)"
        );
        EventBinding$ActionType actionType = EventBinding$ActionType.valueOf(eventTypeUpper);
        String appVersion = mapping.getString(
                "app_version"
        );
        JSONArray pathArray = mapping.getJSONArray(
                "path"
        );
        ArrayList path = new ArrayList();
        int length = pathArray.length();
        // The do-while is guarded by length > 0, so an empty path array gives an empty list. Each
        // element must be an object, or getJSONObject throws.
        if (length > 0) {
            int i = 0;
            do {
                int next = i + 1;
                JSONObject jsonPath = pathArray.getJSONObject(
                        i
                );
                Intrinsics.checkNotNullExpressionValue(
                        jsonPath,
                        "jsonPath"
                );
                path.add(new fb.PathElement(jsonPath));
                i = next;
            } while (i < length);
        }
        // Optional keys fall back to defaults: path_type to "absolute", and component_id and
        // activity_name below to empty strings.
        String pathType = mapping.optString(
                "path_type",
                "absolute"
        );
        JSONArray parameterArray = mapping.optJSONArray(
                "parameters"
        );
        ArrayList parameters = new ArrayList();
        // A missing parameters key yields an empty list rather than an error.
        if (parameterArray != null) {
            int parameterCount = parameterArray.length();
            if (parameterCount > 0) {
                int i = 0;
                do {
                    int next = i + 1;
                    JSONObject jsonParameter = parameterArray.getJSONObject(
                            i
                    );
                    Intrinsics.checkNotNullExpressionValue(
                            jsonParameter,
                            "jsonParameter"
                    );
                    parameters.add(new fb.ParameterElement(jsonParameter));
                    i = next;
                } while (i < parameterCount);
            }
        }
        String componentId = mapping.optString(
                "component_id"
        );
        String activityName = mapping.optString(
                "activity_name"
        );
        Object bindingCompanion = fb.CodelessBinding.Companion;
        Intrinsics.checkNotNullExpressionValue(
                eventName,
                "eventName"
        );
        Intrinsics.checkNotNullExpressionValue(
                appVersion,
                "appVersion"
        );
        Intrinsics.checkNotNullExpressionValue(
                componentId,
                "componentId"
        );
        Intrinsics.checkNotNullExpressionValue(
                pathType,
                "pathType"
        );
        Intrinsics.checkNotNullExpressionValue(
                activityName,
                "activityName"
        );
        // The arguments follow the constructor's order. path and parameters hold PathElement and
        // ParameterElement objects built from each JSON entry in array order.
        return new fb.CodelessBinding(
                eventName,
                mappingMethod,
                actionType,
                appVersion,
                path,
                parameters,
                componentId,
                pathType,
                activityName
        );
    }

}
