/*
 * Application class that, once per process, starts the ad SDKs, Adjust attribution, Facebook app
 * events and AppLovin with MAX mediation. It also registers test devices, loads the first app-open
 * ad, forces light mode, seeds first-run preferences and restores the locale. Activity lifecycle
 * callbacks keep `currentActivity` pointing at the screen in front. The process-wide ON_START
 * event then calls `onMoveToForeground`, which shows the loaded app-open ad on that activity. It
 * does so only when the static flags on `AppOpenAdManager` and `InterstitialAdManager` allow it;
 * `NotificationActivity` sets `AppOpenAdManager.isBlocked` to stop it.
 */
package com.example.phonebostercharging;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.FullScreenCallback;

import java.util.Arrays;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.appevents.AppEventsLogger;
import com.melrovik.libads.AppOpenAdManager;
import com.melrovik.libads.InterstitialAdManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.neko.charging.booster.pro.R;

import app.di.AdsInitListener;
import app.di.BaseApplication;

import app.ads4.AdEventAdapter;

import ads.AppAdsHolder;

import listeners.PaidEventListener;

import locale.LocaleHolder;

import kotlin.jvm.internal.Intrinsics;

import state.AdShowState;

import com.example.phonebostercharging.utils.SharePreferenceUtil;

public final class App extends BaseApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static final AppAdsHolder defaultSettings = new AppAdsHolder(null, 18);

    /**
     * Created and first loaded in onCreate; it is null before that, which is why
     * onMoveToForeground checks it.
     */
    public AppOpenAdManager appOpenAdManager;

    public static AdEventAdapter appComponent;

    public static boolean isAppVisible = true;

    public static boolean isSplashStarted;

    /**
     * Set on every resume, and on start only when no app-open ad is showing; it is the activity
     * the app-open ad is shown on.
     */
    public Activity currentActivity;

    /**
     * Stores one boolean through the shared preferences singleton. Throws IllegalStateException
     * when called before onCreate has created that singleton, so onCreate calls it only after the
     * creation step.
     */
    public final void setNotificationFlag(String str, boolean enabled) {
        SharePreferenceUtil instance = SharePreferenceUtil.instance;
        if (instance == null) {
            throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(),
                    " is not initialized, call initializeInstance(..) method first."));
        }
        instance.putBoolean(str, enabled);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        // Adjust is told of each pause here and each resume below so it can track sessions.
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        // Resume always records the activity, unlike onActivityStarted, which skips it while an
        // app-open ad is up.
        this.currentActivity = activity;
        Adjust.onResume();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // While an app-open ad is on screen, activities that start are not recorded, so the ad's
        // own screen does not become the show target.
        if (!AppOpenAdManager.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        appComponent = new AdEventAdapter(22);
        // Per-activity callbacks keep currentActivity current. The process lifecycle observer
        // fires ON_START only when the app as a whole comes to the foreground, and that event
        // drives onMoveToForeground.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        MobileAds.initialize(this, AdsInitListener.INSTANCE);

        // Production environment with the token from resources; only warnings and errors are
        // logged.
        AdjustConfig config = new AdjustConfig(this, getString(R.string.adjust_token_key), "production");
        config.setLogLevel(LogLevel.WARN);
        Adjust.onCreate(config);
        AppEventsLogger.activateApp(this);

        // The mediation provider is set before initializeSdk on the same instance; the init
        // completion callback does nothing.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.getInstance(this).initializeSdk(configuration -> { });

        // Requests from these device ids get test ads; the list is applied globally by
        // setRequestConfiguration below.
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(new String[]{"DE75535C65642991D24AFA2EFED3CDCE", "B9D61EB6E9109E46D08F4398850E193C", "0B45F41C442F2AA0F77146C319C6E5DB", "D173CA39CF73E6A2F70F6689B1A87A0C", "5A335B52184D861B33071BCFD15E1CF4", "CC795E0E8F8E8F27777DD2851B84938B", "292014CF48C1441846DFFC07555A66B5", "700BAD27337B60C31A346DBCA637C9D2", "DE75535C65642991D24AFA2EFED3CDCE"})).build();
        Intrinsics.checkNotNullExpressionValue(configuration, "Builder()\n              …ts.testDevices()).build()");
        // Applied before the app-open ad load that follows, so that request already uses the
        // configuration.
        MobileAds.setRequestConfiguration(configuration);

        (appOpenAdManager = new AppOpenAdManager(this)).loadAd();

        // Switch every active delegate to night mode 1 (MODE_NIGHT_NO)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        SharePreferenceUtil.Companion appPrefsCompanion = SharePreferenceUtil.Companion;
        // Lazily creates the singleton. This must happen before setNotificationFlag below, and
        // before any screen reads SharePreferenceUtil.instance, since those callers throw when it
        // is null.
        if (SharePreferenceUtil.instance == null) {
            SharePreferenceUtil.instance = new SharePreferenceUtil(this);
        }
        SharePreferenceUtil appPrefs = appPrefsCompanion.getInstance();
        // The key defaults to true, so a missing key means first launch. The block then runs once:
        // it flips the key to false and stamps both timestamps with the same current time in epoch
        // milliseconds.
        if (appPrefs.preferences.getBoolean("is_first_open_app_battery_charger", true)) {
            appPrefs.putBoolean("is_first_open_app_battery_charger", false);
            appPrefs.putLong("key_time_clean_notification_alarm", System.currentTimeMillis());
            appPrefs.putLong("key_time_clean_notification_alarm_back_up", System.currentTimeMillis());
        }
        //init temperature and memory notification
        setNotificationFlag("notification_temperature_40", false);
        setNotificationFlag("notification_memory_70", false);
        LocaleHolder.restore(this);
    }

    /**
     * Runs each time the process returns to the foreground. It shows nothing unless an activity is
     * known, the manager exists, both interstitial flags are false, and the app-open ad is neither
     * blocked nor already showing. If no ad is ready it only starts a load and returns, so that ad
     * can appear on a later foreground, not this one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = this.currentActivity;
        if (activity != null) {
            AppOpenAdManager adsManager = this.appOpenAdManager;
            if ((adsManager != null && !InterstitialAdManager.mobileAdsConfigured && !InterstitialAdManager.adDisplayed) && !AppOpenAdManager.isBlocked) {
                // A fresh state object per show attempt, handed to the full-screen callback.
                AdShowState showState = new AdShowState();
                if (!AppOpenAdManager.isShowingAd) {
                    if (!adsManager.isAdAvailable()) {
                        adsManager.loadAd();
                        return;
                    }
                    // The callbacks are attached before show() so they are in place for this
                    // display; each read of appOpenAd is null-checked on its own.
                    AppOpenAd appOpenAd = adsManager.appOpenAd;
                    if (appOpenAd != null) {
                        appOpenAd.setFullScreenContentCallback(new FullScreenCallback(adsManager, showState, 0));
                    }
                    AppOpenAd appOpenAd2 = adsManager.appOpenAd;
                    if (appOpenAd2 != null) {
                        appOpenAd2.setOnPaidEventListener(new PaidEventListener(adsManager, 16));
                    }
                    AppOpenAd appOpenAd3 = adsManager.appOpenAd;
                    if (appOpenAd3 != null) {
                        appOpenAd3.show(activity);
                    }
                }
            }
        }
    }
}
