package com.example.phonebostercharging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import com.melrovik.libads.AppOpenAdManager;
import com.melrovik.libads.InterstitialAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Coming back to the app asks for an app-open ad, unless a screen such as NotificationActivity blocks it. */
@RunWith(RobolectricTestRunner.class)
public class AppForegroundTest {

    @Test
    public void returningToTheAppAsksForAnAppOpenAdUnlessBlocked() throws Exception {
        Device.settings();
        // As at process start: the manifest's provider runs androidx.startup, which starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.neko.charging.booster.pro.androidx-startup");
        // A fresh process has no interstitial shown and no block; earlier tests in this JVM may have left them set.
        InterstitialAdManager.mobileAdsConfigured = false;
        AppOpenAdManager.isBlocked = false;
        // Offline, no interstitial is under way to hold the app-open ad back.
        shadowOf(ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAdManager ads = ((App) main.get().getApplication()).appOpenAdManager;

        backgroundAndBack(main);
        // The stand-in answers "no fill" later on the main looper, so the load is still under way here.
        assertTrue(ads.isLoadingAd());
        shadowOf(Looper.getMainLooper()).idle();

        AppOpenAdManager.isBlocked = true;
        try {
            backgroundAndBack(main);
            assertFalse(ads.isLoadingAd());
        } finally {
            AppOpenAdManager.isBlocked = false;
        }
    }

    private static void backgroundAndBack(ActivityController<MainActivity> main) {
        main.pause().stop();
        // ProcessLifecycleOwner reports the app in the background only after its 700 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart().start().resume();
    }
}
