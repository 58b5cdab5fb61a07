/*
 * Runs the antivirus flow in MainActivity under Robolectric against three installed packages. The
 * main looper is advanced in small steps because the scan's repository work runs on other threads.
 * Before navigating, the nav host's child fragment factory is wrapped, and every class except the
 * success screen goes to the original factory. The test polls the controller while the scan screen
 * is current and collects the app names it shows. It then waits out the resolve screen and checks
 * the recorded preferences, the background package and the success arguments. A second test
 * round-trips the scan result list through a Bundle in a Parcel.
 */
package com.example.phonebostercharging.ui.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Parcel;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.example.phonebostercharging.Device;
import com.example.phonebostercharging.MainActivity;
import com.example.phonebostercharging.model.MyApplicationInfo;
import com.example.phonebostercharging.model.MyApplicationInfoList;
import com.example.phonebostercharging.utils.OptimizeEnum;
import com.example.phonebostercharging.utils.SharePreferenceUtil;
import com.neko.charging.booster.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import shared.ScanResultDirections;

/** Antivirus: home tile → scan of the installed apps → resolve (kill the running ones) → success screen. */
@RunWith(RobolectricTestRunner.class)
public class AntivirusTest {
    /**
     * Three packages installed with default ApplicationInfo flags; each must be shown while
     * scanning and recorded after resolve.
     */
    private static final String[] APPS = {"org.example.mail", "org.example.maps", "org.example.music"};

    @Test
    public void scanResolvesTheRunningAppsAndOpensTheSuccessScreen() throws Exception {
        Device.settings();
        Context context = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        for (String name : APPS) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 100 ms lets the home screen and nav host finish setting up before the fragment manager
        // is looked up.
        idle(Duration.ofMillis(100));
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The success screen is still left out of the build: a plain fragment stands at its destination.
        FragmentFactory factory = host.getChildFragmentManager().getFragmentFactory();
        // The factory is replaced before any navigation, because a destination's fragment is
        // created by this factory when that destination is reached.
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader loader, @NonNull String className) {
                // Matched by class-name suffix; any other class name goes to the original factory.
                return className.endsWith(".SuccessFragment") ? new Fragment() : factory.instantiate(loader, className);
            }
        });
        NavController navController = host.getNavController();

        main.findViewById(R.id.layoutAntivirus).performClick();
        idle(Duration.ofMillis(50));
        assertEquals(R.id.scanAntivirusFragment, navController.getCurrentDestination().getId());
        TextView tvProgress = main.findViewById(R.id.tvProgress);
        ProgressBar progress = main.findViewById(R.id.progress);
        TextView tvAppname = main.findViewById(R.id.tvAppname);
        Set<String> shown = new HashSet<>();
        // Up to 90 steps of 60 ms, about 5.4 s of simulated time, ending as soon as navigation
        // leaves the scan screen; each step samples the app name shown.
        for (int i = 0; i < 90 && navController.getCurrentDestination().getId() == R.id.scanAntivirusFragment; i++) {
            idle(Duration.ofMillis(60));
            shown.add(tvAppname.getText().toString());
            // The percentage text is only checked once the bar has reached 100.
            if (progress.getProgress() == 100) {
                assertEquals("100%", tvProgress.getText().toString());
            }
        }
        // Sampling every 60 ms must have caught each name at least once.
        for (String name : APPS) {
            assertTrue(name + " shown while scanning", shown.contains(name));
        }
        // Gives the scan up to another 100 × 100 ms = 10 s to finish and move on if the first loop
        // ended while it was still running.
        for (int i = 0; i < 100 && navController.getCurrentDestination().getId() == R.id.scanAntivirusFragment; i++) {
            idle(Duration.ofMillis(100));
        }
        assertEquals(100, progress.getProgress());
        assertEquals(R.id.antivirusFragment, navController.getCurrentDestination().getId());

        // Robolectric's window never shows the animation's drawable as a phone's does; it is told so here.
        ((LottieAnimationView) main.findViewById(R.id.lottieResolve)).getDrawable().setVisible(true, false);
        // Up to 400 × 100 ms = 40 s for the resolve screen to finish and navigate away.
        for (int i = 0; i < 400 && navController.getCurrentDestination().getId() == R.id.antivirusFragment; i++) {
            idle(Duration.ofMillis(100));
        }
        // Resolving writes the packages under the optimized-apps key that RepositoryRulesTest also
        // reads; the value is JSON text, so a substring check finds each name.
        String recorded = SharePreferenceUtil.instance.sharedPreferences.getString("key_list_app_optimized_5_min_ago", "");
        for (String name : APPS) {
            assertTrue(name + " recorded", recorded.contains(name));
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow ActivityManager reports the package from the last killBackgroundProcesses
        // call, so expecting the last entry of APPS means that app was killed last.
        assertEquals(APPS[APPS.length - 1], shadowOf(am).getBackgroundPackage());
        assertEquals(R.id.successFragment, navController.getCurrentDestination().getId());
        // The success destination receives OptimizeEnum.Antivirus as a Serializable under the type
        // argument.
        assertEquals(OptimizeEnum.Antivirus, navController.getCurrentBackStackEntry().getArguments().getSerializable("type"));
    }

    @Test
    public void scannedAppsComeBackFromAParcel() {
        MyApplicationInfoList apps = new MyApplicationInfoList();
        apps.add(new MyApplicationInfo(true, APPS[0], 42L));
        Parcel parcel = Parcel.obtain();
        // ScanResultDirections puts the list into its arguments Bundle under the key arg, which
        // the read below relies on.
        parcel.writeBundle(new ScanResultDirections(apps).getArguments());
        // Rewinds the parcel so readBundle starts at the data just written.
        parcel.setDataPosition(0);

        // The test class's loader is passed so the Bundle can recreate the app's Parcelable list
        // type.
        MyApplicationInfoList back = parcel.readBundle(getClass().getClassLoader()).getParcelable("arg");
        assertEquals(APPS[0], back.get(0).packageName);
        // The Long timeOptimized comes back as 42 after the round trip.
        assertEquals(Long.valueOf(42), back.get(0).timeOptimized);
    }

    /** Runs the main looper for the given time; the scan's repository work runs on other threads. */
    private static void idle(Duration duration) throws InterruptedException {
        // A short real sleep gives the other threads a chance to post their results before the
        // looper runs.
        Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
