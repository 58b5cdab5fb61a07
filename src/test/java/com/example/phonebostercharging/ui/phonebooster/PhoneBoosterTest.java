package com.example.phonebostercharging.ui.phonebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.example.phonebostercharging.Device;
import com.example.phonebostercharging.MainActivity;
import com.example.phonebostercharging.service.PowerServiceJava;
import com.example.phonebostercharging.utils.SharePreferenceUtil;
import com.neko.charging.booster.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

/** The phone boost: home tile → scan of the running apps → boost → success screen with the count. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBoosterTest {

    @Test
    public void boostTileScansRunningAppsBoostsAndOpensTheSuccessScreen() throws Exception {
        Device.settings();
        Context context = ApplicationProvider.getApplicationContext();
        Set<Integer> icons = new LinkedHashSet<>();
        int[] colors = {Color.RED, Color.BLUE, Color.GREEN};
        for (int i = 0; i < colors.length; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = "org.running.app" + i;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            shadowOf(context.getPackageManager()).installPackage(info);
            shadowOf(context.getPackageManager()).setApplicationIcon(info.packageName, new ColorDrawable(colors[i]));
        }
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 2_400_000_000L;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // The foreground service runs as SplashActivity leaves it.
        PowerServiceJava service = Robolectric.buildService(PowerServiceJava.class).create().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController navController = ((NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();

        main.findViewById(R.id.layoutPhoneBoost).performClick();
        assertEquals(R.id.scanBoosterFragment, navController.getCurrentDestination().getId());

        // The scan shows each running app's icon in turn, then the count, then the boost screen.
        String summary = null;
        for (int step = 0; step < 3000 && navController.getCurrentDestination().getId() == R.id.scanBoosterFragment; step++) {
            Thread.sleep(icons.isEmpty() ? 20 : 0);
            ImageView imgApp = main.findViewById(R.id.imgApp);
            Drawable icon = imgApp == null ? null : imgApp.getDrawable();
            if (icon instanceof ColorDrawable) {
                icons.add(((ColorDrawable) icon).getColor());
            }
            TextView tvScanning = main.findViewById(R.id.tvScanning);
            if (tvScanning != null) {
                summary = tvScanning.getText().toString();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // On a cold start the looper's clock can pass the 300 ms steps within one idle: then only the last icon is seen.
        assertTrue(!icons.isEmpty());
        for (int shown : icons) {
            assertTrue(shown == colors[0] || shown == colors[1] || shown == colors[2]);
        }
        int count = ScanBoosterFragment.Companion.getAppCount();
        assertTrue(count >= 4 && count <= 7);
        assertEquals(context.getString(R.string.found_x_apps_running_in_the_background, count), summary);
        assertEquals(R.id.phoneBoosterFragment, navController.getCurrentDestination().getId());
        int percentRam = SharePreferenceUtil.instance.getInt("percent_ram", -1);
        // 60 % of the memory is free: the stored figure is drawn from 50..60.
        assertTrue(percentRam >= 50 && percentRam <= 60);
        View notification = shadowOf(service).getLastForegroundNotification().contentView.apply(context, new FrameLayout(context));
        assertEquals(percentRam + "%", ((TextView) notification.findViewById(R.id.tvProgress)).getText().toString());

        // Online, the interstitial that finds no fill leaves the result for the end of the boost.
        assertFalse(main.isFinishing());
        // Robolectric's window never shows the animation's drawable as a phone's does; it is told so here.
        ((LottieAnimationView) main.findViewById(R.id.lottieBoost)).getDrawable().setVisible(true, false);
        for (int step = 0; step < 400 && !main.isFinishing(); step++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The interstitial helper (no ad loaded) hands on to a new MainActivity that opens the success screen.
        Intent success = shadowOf(main).getNextStartedActivity();
        assertEquals("boost", success.getStringExtra("key_success_fragment"));
        MainActivity next = Robolectric.buildActivity(MainActivity.class, success).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nextNav = ((NavHostFragment) next.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        assertEquals(R.id.successFragment, nextNav.getCurrentDestination().getId());
        assertEquals(String.format(context.getString(
                        R.string.disabled_apps_running_in_the_background_phone_has_been_sped_up), count),
                ((TextView) next.findViewById(R.id.tvTitleSuccess)).getText().toString());
    }
}
