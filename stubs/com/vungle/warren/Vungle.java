/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network:
 * initialisation completes its listener, every ad load answers "no ad" (VungleException.NO_SERVE)
 * through its callback on the main thread, no ad is ever playable, and playing one does nothing.
 */
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.d_2;
import com.vungle.warren.model.l_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import ad.cache.AdCallback;
import ad.cache.CacheConfig;
import ad.cache.CoppaManager;
import ad.cache.InitListener;
import ad.cache.PlayCallback;
import ad.cache.RefHolder;
import ad.cache.ServiceLocator;
import ad.view.BannerViewInternal;

/** The SDK's entry point. */
public final class Vungle {

    public static final String TAG = "Vungle";

    public static final Vungle _instance = new Vungle();

    /** Placements with a play under way. */
    public final Map<String, Boolean> playOperations = new ConcurrentHashMap<>();
    /** The CCPA status last set, or null. */
    public final AtomicReference<String> ccpaStatus = new AtomicReference<>();
    /** Counts the bid tokens handed out. */
    public final AtomicInteger hbpOrdinalViewCount = new AtomicInteger();
    /** The application context, once initialised. */
    public volatile Context context;

    private Vungle() {
    }

    /**
     * Keeps the context, the listener (for a later reconfigure) and the settings, and tells the listener
     * that initialisation succeeded.
     */
    public static void init(String appId, Context context, InitListener callback, CacheConfig settings) {
        RefHolder values = (RefHolder) ServiceLocator.getInstance(context).getService(RefHolder.class);
        values.cachedConfigRef.set(callback);
        values.cachedSettingsRef.set(settings);
        _instance.context = context;
        callback.onSuccess();
    }

    /** Tells the listener that initialisation failed. */
    public static void onInitError(InitListener callback, VungleException exception) {
        if (callback != null) {
            callback.onError(exception);
        }
    }

    public static boolean isInitialized() {
        return _instance.context != null;
    }

    public static Context appContext() {
        return _instance.context;
    }

    /** Configures the SDK again after a reset; here that completes at once. */
    public void configure(InitListener callback, boolean reconfigure) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** COPPA status of the user, kept by the project's copy of the privacy manager. */
    public static void updateUserCoppaStatus(boolean isUserCoppa) {
        CoppaManager.getInstance().updateCoppa(isUserCoppa);
    }

    /** Texts of the rewarded-ad dialog; no ad is played here, so they are not kept. */
    public static void setIncentivizedFields(String userId, String title, String body, String keepWatching,
                                             String close) {
    }

    /** No ad is ever downloaded here. */
    public static boolean canPlayAd(d_2 advertisement) {
        return false;
    }

    public static boolean canPlayAd(String placementId) {
        return false;
    }

    public static boolean canPlayAd(String placementId, String adMarkup) {
        return false;
    }

    public static void loadAd(String placementId, AdConfig config, AdCallback callback) {
        loadAdInternal(placementId, null, config, callback);
    }

    public static void loadAd(String placementId, String adMarkup, AdConfig config, AdCallback callback) {
        loadAdInternal(placementId, adMarkup, config, callback);
    }

    /** Answers "no ad" (NO_SERVE) through the callback on the main thread. */
    public static void loadAdInternal(final String placementId, String adMarkup, AdConfig config,
                                      final AdCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
            }
        });
    }

    /** Does nothing: no ad was loaded. */
    public static void playAd(String placementId, String adMarkup, AdConfig config, PlayCallback callback) {
    }

    /** Does nothing: no ad is ever playable here. */
    public static void renderAd(AdRequest request, PlayCallback callback, l_2 placement, d_2 advertisement) {
    }

    /** Tells the play callback, if any, that the play failed. */
    public static void onPlayError(String placementId, PlayCallback callback, VungleException exception) {
        if (callback != null) {
            callback.onError(placementId, exception);
        }
    }

    /** No banner ad is ever loaded here, so there is no view to give. */
    public static BannerViewInternal getBannerViewInternal(String placementId, String adMarkup, AdConfig config,
                                                           PlayCallback callback) {
        return null;
    }
}
