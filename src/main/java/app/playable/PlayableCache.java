/*
 * The type passed at construction selects one of several unrelated roles: a singleton store of
 * downloaded playable games (0), a parsed playable template (4), a registry of named ad methods
 * for one ad (5), a view binding (10), an HTTP request builder (12), a fragment animation cancel
 * listener (1) and a pair of path pattern sets (3). In the store role, preload hashes the playable
 * URL to a folder under the games directory, answers at once when index.html is already there, and
 * otherwise enqueues a zip download into the root directory. readManifest records each decrypted
 * manifest under its folder name, and isCached needs that record, an index.html and a set init
 * flag. Every role reads the five untyped fields through casts, so a method used with the wrong
 * type reads data meant for another role or throws ClassCastException.
 */
package app.playable;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;
import androidx.lifecycle.r0_2;

import sensor.PlayableSensorListener;
import sensor.SensorHelper;

import com.example.phonebostercharging.custom.widget.CustomImageViewRounded;
import com.neko.charging.booster.pro.R;

import ad.AdModel;
import ad.CleanPagerAdapter;

import common.CommonUtils;
import app.core2.CipherUtils;
import download.DownloadRequest;
import downloader.DownloadClient;
import http.HeadersBuilder;
import keys.KeyProvider;
import logger.Logger;
import optimizer.BatteryOptimizer;
import report.PlayableReporter;
import sdk.SdkContext;
import template.ResourceLink;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import ui.ViewFinder;

import androidx.viewbinding.ViewBindings;

import org.json.JSONArray;
import org.json.JSONObject;

import net.HeaderValidator;
import net.HttpRequest;
import net.RequestUrl;

public final class PlayableCache implements CancellationSignal.OnCancelListener {

    /**
     * Double-checked singleton for the store role; volatile so a thread that sees a non-null value
     * also sees the constructor's writes.
     */
    public static volatile PlayableCache instance;
    // Selects which role this instance plays; the untyped fields are read according to it.
    public final int type;
    /**
     * Store role: root directory path, filled lazily by getRootPath. Template role: name; ad role:
     * a value taken from the ad object; binding role: the root layout; request role: HTTP method;
     * animation role: the fragment view; pattern role: the excluded patterns.
     */
    public Object rootPath;
    /**
     * Store role: map from ad to its preload start time. Template role: version string; ad role:
     * registered method map; request role: tags; animation role: the container.
     */
    public Object preloadTimes;
    /**
     * Store role: map from hashed folder name to manifest JSON. Template role: main entry, which
     * getDir returns; ad role: weak reference to the ad; request role: the parsed URL.
     */
    public Object entries;
    /**
     * Store role: flag that isCached requires to be true. Template role: resource links; ad role:
     * one sensor listener; request role: headers builder; animation role: the operation that is
     * logged.
     */
    public Object payload;
    /**
     * Store role: URLs whose download is in flight. Template role: the archive description; ad
     * role: the second sensor listener; request role: the request body; pattern role: the path
     * patterns.
     */
    public Object pendingKeys;

    /**
     * Stores the five values positionally, without checks or copies; inflate uses it with kind 10
     * to hold the root layout and its four child views.
     */
    public PlayableCache(Object gamesDir, Object playablePath, Object url, Object headers, Object pendingPreloads, int kind) {
        type = kind;
        rootPath = gamesDir;
        preloadTimes = playablePath;
        entries = url;
        payload = headers;
        pendingKeys = pendingPreloads;
    }

    /**
     * Prepares the fields a role needs before any setter runs; the roles not handled here have
     * their own constructors.
     */
    public PlayableCache(int kind) {
        type = kind;
        switch (kind) {
            // The template role starts with every field null; fromJson fills them in.
            case 4:
                return;
            // A new request builder defaults to GET with no tags and an empty headers builder, so
            // build only needs a URL.
            case 12:
                preloadTimes = Collections.emptyMap();
                rootPath = "GET";
                payload = new HeadersBuilder(1);
                return;
            // Store role, reached through getInstance with kind 0: synchronized wrappers keep
            // concurrent puts and lookups on the shared maps, the set and the flag from corrupting
            // them.
            default:
                preloadTimes = Collections.synchronizedMap(new HashMap<>());
                entries = Collections.synchronizedMap(new HashMap<>());
                payload = new AtomicBoolean(false);
                pendingKeys = Collections.synchronizedSet(new HashSet<>());
                return;
        }
    }

    /**
     * For a template getDir returns the main entry, so all three of main, version and name must be
     * non-empty.
     */
    public final boolean isValid() {
        return !TextUtils.isEmpty(getDir()) && !TextUtils.isEmpty((String) preloadTimes) && !TextUtils.isEmpty((String) rootPath);
    }

    /**
     * Returns null when any of name, version or main is missing or empty, since optString yields
     * an empty string for absent keys.
     */
    public static PlayableCache fromJson(JSONObject object) {
        PlayableCache model = new PlayableCache(4);
        model.rootPath = object.optString("name");
        model.preloadTimes = object.optString("version");
        model.entries = object.optString("main");

        // An absent or empty resources array leaves an empty list rather than null, so later
        // readers of payload never see null for a parsed template.
        JSONArray array = object.optJSONArray("resources");
        List<ResourceLink> links = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                ResourceLink link = new ResourceLink();
                link.url = item.optString("url");
                link.extra = item.optString("");
                link.level = item.optInt("level");
                links.add(link);
            }
        }
        model.payload = links;

        // The archive is optional; without it pendingKeys stays null.
        if (object.has("resources_archive")) {
            JSONObject archiveObj = object.optJSONObject("resources_archive");
            if (archiveObj != null) {
                app.solnenia.TemplateCacheHelper archive = new app.solnenia.TemplateCacheHelper(7);
                archive.secondary = archiveObj.optString("url");
                archive.extra = archiveObj.optString("");

                // The map always yields three pairs in a fixed order, index.html, index.js and
                // vendors_lp-sdk.js, each paired with the value found under that key.
                JSONObject mapObj = archiveObj.optJSONObject("map");
                if (mapObj != null) {
                    List<Pair<String, String>> entriesList = new ArrayList<>();
                    Pair<String, String> first = Pair.create("index.html", mapObj.optString("index.html"));
                    Pair<String, String> second = Pair.create("index.js", mapObj.optString("index.js"));
                    Pair<String, String> third = Pair.create("vendors_lp-sdk.js", mapObj.optString("vendors_lp-sdk.js"));
                    entriesList.add(first);
                    entriesList.add(second);
                    entriesList.add(third);
                    archive.primary = entriesList;
                }
                model.pendingKeys = archive;
            }
        }

        // The checks run after the whole object is parsed, so a partly filled model is built and
        // then dropped when invalid.
        if (!model.isValid()) {
            return null;
        }
        return model;
    }

    /**
     * Returns null both when no reference was stored and when the weakly held ad has already been
     * collected.
     */
    public static SensorHelper getAdTemplate(PlayableCache model) {
        com.bytedance.sdk.openadsdk.j.a_2 ref = model.entries == null ? null :
                ((WeakReference<com.bytedance.sdk.openadsdk.j.a_2>) model.entries).get();
        return ref != null ? ref.z : null;
    }

    /**
     * The id variable always names the next view looked up, so on failure the exception names the
     * first missing view, for example tvName when only the text view is absent.
     */
    public static PlayableCache inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_app_manager, parent, false);

        int id = R.id.imgDelete;
        ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(root, R.id.imgDelete);
        if (imgDelete != null) {
            id = R.id.imgInfo;
            AppCompatImageView imgInfo = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imgInfo);
            if (imgInfo != null) {
                id = R.id.imgThumbnail;
                CustomImageViewRounded imgThumbnail = (CustomImageViewRounded) ViewBindings.findChildViewById(root, R.id.imgThumbnail);
                if (imgThumbnail != null) {
                    id = R.id.tvName;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(root, R.id.tvName);
                    if (tvName != null) {
                        return new PlayableCache(
                                (ConstraintLayout) root, imgDelete, imgInfo, imgThumbnail, tvName, 10
                        );
                    }
                }
            }
        }

        // Reached only when a required child is missing; the resource name makes the message
        // readable.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Like getAdTemplate, but returns the ad itself; null if absent or collected.
     */
    public static com.bytedance.sdk.openadsdk.j.a_2 getAdRef(PlayableCache model) {
        return model.entries == null ? null : ((WeakReference<com.bytedance.sdk.openadsdk.j.a_2>) model.entries).get();
    }

    /**
     * Ad role: holds the ad only through a weak reference, so this object does not keep it alive.
     */
    public PlayableCache(com.bytedance.sdk.openadsdk.j.a_2 msg) {
        type = 5;
        preloadTimes = new HashMap<>();
        // Two sensor listeners built with arguments 1 and 0; the non-store branch of init
        // unregisters both of them.
        payload = new PlayableSensorListener(this, 1);
        pendingKeys = new PlayableSensorListener(this, 0);
        rootPath = msg.v;
        entries = new WeakReference<>(msg);
        // Each of the 23 names is registered into the same map with a distinct integer from 0 to
        // 22.
        CommonUtils.registerMethod(this, 8, (Map) preloadTimes, "adInfo");
        CommonUtils.registerMethod(this, 9, (Map) preloadTimes, "appInfo");
        CommonUtils.registerMethod(this, 10, (Map) preloadTimes, "playableSDKInfo");
        CommonUtils.registerMethod(this, 11, (Map) preloadTimes, "subscribe_app_ad");
        CommonUtils.registerMethod(this, 12, (Map) preloadTimes, "download_app_ad");
        CommonUtils.registerMethod(this, 13, (Map) preloadTimes, "isViewable");
        CommonUtils.registerMethod(this, 14, (Map) preloadTimes, "getVolume");
        CommonUtils.registerMethod(this, 15, (Map) preloadTimes, "getScreenSize");
        CommonUtils.registerMethod(this, 16, (Map) preloadTimes, "start_accelerometer_observer");
        CommonUtils.registerMethod(this, 17, (Map) preloadTimes, "close_accelerometer_observer");
        CommonUtils.registerMethod(this, 18, (Map) preloadTimes, "start_gyro_observer");
        CommonUtils.registerMethod(this, 19, (Map) preloadTimes, "close_gyro_observer");
        CommonUtils.registerMethod(this, 20, (Map) preloadTimes, "device_shake");
        CommonUtils.registerMethod(this, 21, (Map) preloadTimes, "playable_style");
        CommonUtils.registerMethod(this, 22, (Map) preloadTimes, "sendReward");
        CommonUtils.registerMethod(this, 0, (Map) preloadTimes, "");
        CommonUtils.registerMethod(this, 1, (Map) preloadTimes, "playable_event");
        CommonUtils.registerMethod(this, 2, (Map) preloadTimes, "reportAd");
        CommonUtils.registerMethod(this, 3, (Map) preloadTimes, "close");
        CommonUtils.registerMethod(this, 4, (Map) preloadTimes, "openAdLandPageLinks");
        CommonUtils.registerMethod(this, 5, (Map) preloadTimes, "get_viewport");
        CommonUtils.registerMethod(this, 6, (Map) preloadTimes, "jssdk_load_finish");
        CommonUtils.registerMethod(this, 7, (Map) preloadTimes, "material_render_result");
    }

    /**
     * The second null check inside the lock keeps two threads that both saw null from creating two
     * stores.
     */
    public static PlayableCache getInstance() {
        if (instance == null) {
            synchronized (PlayableCache.class) {
                if (instance == null) {
                    instance = new PlayableCache(0);
                }
            }
        }
        return instance;
    }

    /**
     * Store role: starts background initialization only while the flag is still false. Any other
     * role unregisters both sensor listeners, reading rootPath as the Context.
     */
    public final void init() {
        switch (type) {
            case 0:
                if (!((AtomicBoolean) payload).get()) {
                    app.task.BackgroundTask task = new app.task.BackgroundTask(this, "PlayableCache_init", 10);
                    ViewFinder.runInBackground(task, 5);
                }
                break;
            default:
                SensorHelper.unregister((Context) rootPath, (SensorEventListener) payload);
                SensorHelper.unregister((Context) rootPath, (SensorEventListener) pendingKeys);
                break;
        }
    }

    /**
     * Store role: creates the games folder under the root directory on demand, so callers can
     * write into it right away. Other roles return entries as a string.
     */
    public final String getDir() {
        switch (type) {
            case 0:
                File gamesDir = new File(getRootPath(), "games");
                if (!gamesDir.exists()) {
                    gamesDir.mkdirs();
                }
                return gamesDir.getAbsolutePath();
            default:
                return (String) entries;
        }
    }

    /**
     * Computed once and kept; if the cache directory lookup throws, the error is logged, rootPath
     * stays null and the next call retries.
     */
    public final String getRootPath() {
        if (TextUtils.isEmpty((String) rootPath)) {
            try {
                File cacheDir = new File(com.bytedance.sdk.openadsdk.core.s.a().getCacheDir(), "playable");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                rootPath = cacheDir.getAbsolutePath();
            } catch (Throwable e) {
                logging.Logger.log("PlayableCache", "init root path error: " + e);
            }
        }
        return (String) rootPath;
    }

    /**
     * Checks only the top-level listing; a missing folder, a plain file or an empty or unreadable
     * folder all give false.
     */
    public final boolean hasIndexHtml(final File playableDir) {
        if (playableDir.isDirectory()) {
            String[] entries = playableDir.list();
            if (entries != null && entries.length > 0) {
                List<String> names = Arrays.asList(entries);
                return names.contains("index.html");
            }
        }
        return false;
    }

    public final boolean canReadFile(File file) {
        return file.exists() && file.isFile() && file.canRead();
    }

    public static File getCheckFile(PlayableCache model, File dir) {
        File file = new File(dir, "tt_open_ad_sdk_check_res.dat");
        return !model.canReadFile(file) ? new File(dir, "tt_open_ad_sdk_check_res.dat") : file;
    }

    /**
     * Returns null for an unreadable or empty file, an empty decrypted string, or any exception
     * during reading, decrypting or parsing.
     */
    public static JSONObject readManifest(PlayableCache model, File file) {
        try {
            if (!model.canReadFile(file)) return null;

            byte[] data = kotlin.io.FilesKt.readBytes(file);
            if (data == null || data.length <= 0) return null;

            String jsonStr;
            // The file name selects the cipher: the check file uses CipherUtils, any other file
            // uses BatteryOptimizer with a key derived from KeyProvider.
            if (TextUtils.equals(file.getName(), "tt_open_ad_sdk_check_res.dat")) {
                jsonStr = CipherUtils.decrypt(new String(data));
            } else {
                String encoded = new String(data);
                String base64 = KeyProvider.get("");
                byte[] decodedBytes = Base64.decode(base64, 0);
                String keyStr = new String(decodedBytes);
                // The first two characters of the decoded value are not part of the key.
                String key = keyStr.substring(2);
                jsonStr = BatteryOptimizer.decrypt(encoded, key);
            }

            if (TextUtils.isEmpty(jsonStr)) return null;

            JSONObject json = new JSONObject(jsonStr);
            // Stored under the parent folder's name, the same hashed name preload and isCached
            // use, so a manifest in games/<hash> answers isCached for that URL; an empty object is
            // returned but not stored.
            if (json.length() > 0) {
                ((Map) model.entries).put(file.getParentFile().getName(), json);
            }
            return json;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Refreshes the modification time of a cached game each time it is reused; any failure is
     * ignored so preload still succeeds.
     */
    public final void touch(File file) {
        try {
            if (file.exists() && !file.setLastModified(System.currentTimeMillis())) {
                file.renameTo(file);
                file.lastModified();
            }
        } catch (Throwable ignored) {
        }
    }

    public final String normalizeUrl(String url) {
        if (TextUtils.isEmpty(url)) return null;

        String normalized = url;
        String[] parts = normalized.split("\\?");

        // Only a URL with exactly one "?" is trimmed; with none or several, only the index.html
        // removal below applies.
        if (parts != null && parts.length == 2) {
            if (parts[0] != null && parts[0].endsWith("/")) {
                normalized = normalized.substring(0, parts[0].length() - 1);
            }
            if (parts[0] != null && parts[0].endsWith("index.html")) {
                String part = parts[0];
                normalized = part;
            }
        }
        return normalized.replace("index.html", "");
    }

    /**
     * Every path through this method runs the callback on the UI thread, except a repeat request
     * for a URL already in flight, which returns without calling it.
     */
    public final void preload(AdModel ad, PreloadCallback callback) {
        if (ad == null || ad.playableInfo == null || TextUtils.isEmpty(ad.playableInfo.url)) {
            PlayableReporter.report(com.bytedance.sdk.openadsdk.core.s.a(), ad, -701, null);
            notifyResult(callback, false);
            return;
        }

        String url = ad.playableInfo.url;

        // Keeps a second concurrent download of the same URL from starting.
        if (((Set) pendingKeys).contains(url)) return;

        // Records when this preload began, keyed by the ad object.
        Map<AdModel, CleanCategoryAdapter> map = (Map<AdModel, CleanCategoryAdapter>) preloadTimes;
        CleanCategoryAdapter info = new CleanCategoryAdapter();
        info.startTime = System.currentTimeMillis();
        map.put(ad, info);

        Context context = com.bytedance.sdk.openadsdk.core.s.a();
        if (CleanPagerAdapter.isPlayable(ad)) {
            String tag = "playable_preload";
            String event = "preload_start";
            java.util.Map extra = null;
            com.bytedance.sdk.openadsdk.c.c_2.B(context, ad, tag, event, extra);
        }

        // The hashed URL names the game folder, the zip file and the manifest key, so all three
        // stay linked.
        String dirName = Logger.hash(url);
        File gameDir = new File(getDir(), dirName);
        boolean hasIndex = hasIndexHtml(gameDir);

        // Cache hit: code -702 is reported, the folder's timestamp is refreshed and the timing
        // entry dropped before success is signalled.
        if (hasIndex) {
            PlayableReporter.report(com.bytedance.sdk.openadsdk.core.s.a(), ad, -702, null);
            touch(gameDir);
            map.remove(ad);
            notifyResult(callback, true);
            return;
        }

        // A folder without index.html is treated as a broken earlier unpack and removed before
        // downloading again; the URL is then marked as in flight.
        try {
            kotlin.io.FilesKt.deleteRecursively(gameDir);
        } catch (Throwable ignored) {
        }

        ((Set) pendingKeys).add(url);

        // The zip goes to the root directory as <hash>.zip, beside the games folder rather than
        // inside it.
        File zipFile = new File(getRootPath(), CommonUtils.concat(dirName, ".zip"));
        DownloadClient client = (DownloadClient) SdkContext.getInstance().downloadClient;
        DownloadRequest request = client.newRequest();
        request.url = url;
        request.setTarget(zipFile.getParent(), zipFile.getName());
        // The completion handler is given the URL, ad, target folder and callback.
        request.enqueue(new AdaptiveBannerManager(this, url, ad, gameDir, callback));
    }

    /**
     * Posts the result to the UI thread, so callbacks never run on the caller's or a download
     * thread.
     */
    public final void notifyResult(PreloadCallback callback, boolean success) {
        ViewFinder.runOnUiThread(new r0_2(this, callback, success, 2));
    }

    /**
     * False until the flag is set, and false when no manifest was recorded for the URL's hash,
     * even if the game folder exists.
     */
    public final boolean isCached(AdModel ad) {
        if (!((AtomicBoolean) payload).get()) return false;

        if (ad == null || ad.playableInfo == null || ad.playableInfo.url == null) return false;

        String url = ad.playableInfo.url;
        try {
            String dirName = Logger.hash(url);
            // Any exception during the lookup or file check yields false.
            JSONObject config = (JSONObject) ((Map) entries).get(dirName);
            if (config == null) return false;

            File gameDir = new File(getDir(), dirName);
            return hasIndexHtml(gameDir);
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Animation role: clears the view's animation and ends its transition on the container before
     * calling the operation, then logs at verbose level if FragmentManager logging allows it.
     */
    @Override
    public final void onCancel() {
        View view = (View) rootPath;
        ViewGroup container = (ViewGroup) preloadTimes;
        androidx.fragment.app.j_2 op = (androidx.fragment.app.j_2) entries;

        view.clearAnimation();
        container.endViewTransition(view);
        op.a();

        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animation from operation " + (SpecialEffectsController.Operation) payload + " has been cancelled.");
        }
    }

    /**
     * Removes every header with this name and returns this builder for chaining; nothing is added.
     */
    public final PlayableCache addName(String name) {
        ((HeadersBuilder) payload).removeAll(name);
        return this;
    }

    public final ConstraintLayout getLayout() {
        switch (type) {
            case 6:
                return (ConstraintLayout) rootPath;
            case 9:
                return (ConstraintLayout) rootPath;
            case 7:
                return (ConstraintLayout) rootPath;
            default:
                return (ConstraintLayout) rootPath;
        }
    }

    /**
     * Validates the name and value, then appends, so earlier values under the same name are kept.
     */
    public final PlayableCache addHeader(String key, String value) {
        HeadersBuilder headers = (HeadersBuilder) payload;
        Objects.requireNonNull(headers);
        HeaderValidator.checkName(key);
        HeaderValidator.checkValue(value, key);
        headers.add(key, value);
        return this;
    }

    /**
     * Same checks as addHeader, but removes existing values first so exactly one value remains
     * under the name.
     */
    public final PlayableCache setHeader(String key, String value) {
        HeadersBuilder headers = (HeadersBuilder) payload;
        Objects.requireNonNull(headers);
        HeaderValidator.checkName(key);
        HeaderValidator.checkValue(value, key);
        headers.removeAll(key);
        headers.add(key, value);
        return this;
    }

    /**
     * The method must be non-null and non-empty; a body is rejected where ViewFinder says the
     * method permits none.
     */
    public final PlayableCache setMethod(String method, com.facebook.appevents.e body) {
        Objects.requireNonNull(method, "method == null");

        if (method.length() == 0) {
            throw new IllegalArgumentException("method.length() == 0");
        }

        if (body != null && !ViewFinder.permitsRequestBody(method)) {
            throw new IllegalArgumentException("method " + method + " must not have a request body.");
        }

        // These five methods demand a body, so for example POST with a null body throws before any
        // field changes.
        if (body == null && (method.equals("POST") || method.equals("PUT") ||
                method.equals("PATCH") || method.equals("PROPPATCH") ||
                method.equals("REPORT"))) {
            throw new IllegalArgumentException("method " + method + " must have a request body.");
        }

        rootPath = method;
        pendingKeys = body;
        return this;
    }

    public final PlayableCache setUrl(RequestUrl url) {
        Objects.requireNonNull(url, "url == null");
        entries = url;
        return this;
    }

    /**
     * Rewrites the scheme prefix according to the two prefix checks, then parses with
     * RequestUrl.parse and stores the result as the URL.
     */
    public final PlayableCache parseUrl(String url) {
        Objects.requireNonNull(url, "url == null");

        String scheme;
        if (url.regionMatches(true, 0, "", 0, 3)) {
            scheme = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "", 0, 4)) {
            scheme = "https:" + url.substring(4);
        } else {
            scheme = url;
        }
        entries = RequestUrl.parse(scheme);
        return this;
    }

    /**
     * A URL is the only required part; HttpRequest is built from this builder's current fields.
     */
    public final HttpRequest build() {
        if ((RequestUrl) entries == null) {
            throw new IllegalStateException("url == null");
        }
        return new HttpRequest(this);
    }

    /**
     * Request role: turns an existing request back into a builder with its URL, method, body, tags
     * and headers.
     */
    public PlayableCache(HttpRequest request) {
        type = 12;
        preloadTimes = Collections.emptyMap();
        entries = request.url;
        rootPath = request.method;
        pendingKeys = request.body;
        // Tags are copied into a new LinkedHashMap, keeping their order, so later edits here do
        // not change the source request's map.
        preloadTimes = request.tags.isEmpty() ? Collections.emptyMap() :
                new LinkedHashMap(request.tags);
        payload = request.headers.newBuilder();
    }

    /**
     * Creates the list on first use, so callers always get a non-null list that later calls share.
     */
    public final List<Object> getItems() {
        if (((List<Object>) payload) == null) {
            payload = new ArrayList<>();
        }
        return (List<Object>) payload;
    }

    /**
     * Animation role: keeps the view, container and operations that onCancel needs.
     */
    public PlayableCache(DefaultSpecialEffectsController op, View fragView, ViewGroup container, androidx.fragment.app.j_2 specialEffectsController, SpecialEffectsController.Operation fragmentStateManager) {
        type = 1;
        pendingKeys = op;
        rootPath = fragView;
        preloadTimes = container;
        entries = specialEffectsController;
        payload = fragmentStateManager;
    }

    /**
     * Pattern role: both sets are copied into new LinkedHashSets that keep insertion order; a null
     * or empty input gives an empty set, never null.
     */
    public PlayableCache(Set<String> pathPatterns, Set<String> excludePatterns) {
        type = 3;
        preloadTimes = null;
        entries = null;

        if (pathPatterns != null && !pathPatterns.isEmpty()) {
            pendingKeys = new LinkedHashSet<>(pathPatterns);
        } else {
            pendingKeys = new LinkedHashSet<>();
        }

        if (excludePatterns != null && !excludePatterns.isEmpty()) {
            rootPath = new LinkedHashSet<>(excludePatterns);
        } else {
            rootPath = new LinkedHashSet<>();
        }
    }
}
