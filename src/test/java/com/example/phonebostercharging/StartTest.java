/*
 * Checks the launch path end to end under Robolectric. SplashActivity runs, simulated time is
 * advanced, and the intent it queued for MainActivity is used to build that activity. The test
 * reads the NavHostFragment's controller to confirm the home destination and the home views. It
 * then clicks each bottom navigation item, idling the main looper after each click so the
 * navigation is applied before the destination is read.
 */
package com.example.phonebostercharging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.neko.charging.booster.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The app's start: SplashActivity hands over to MainActivity, which opens on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainActivityOnTheHomeScreen() throws Exception {
        Device.settings();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        // Each getNextStartedActivity call removes one queued intent, so this discards intents for
        // other activities until MainActivity's appears or the queue runs out and leaves null for
        // the assertion below.
        while (next != null && !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("SplashActivity starts MainActivity", next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Lets the fragment transactions and view setup posted during setup() finish, so the nav
        // host and home views exist when they are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        NavController navController = ((NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        assertEquals(R.id.homeFragment, navController.getCurrentDestination().getId());
        BottomNavigationView bottomNavigation = main.findViewById(R.id.bottomNavigationView);
        assertEquals(View.VISIBLE, bottomNavigation.getVisibility());
        assertNotNull(main.findViewById(R.id.batteryOptimizeView));
        assertEquals("76%", ((TextView) main.findViewById(R.id.tvPercent)).getText().toString());

        // The bottom navigation switches between the top-level screens.
        bottomNavigation.findViewById(R.id.settingFragment).performClick();
        // A bottom navigation click is applied through the main looper, so each destination check
        // waits on idle().
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.settingFragment, navController.getCurrentDestination().getId());
        bottomNavigation.findViewById(R.id.historyFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.historyFragment, navController.getCurrentDestination().getId());
        bottomNavigation.findViewById(R.id.homeFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.homeFragment, navController.getCurrentDestination().getId());
    }
}
