/*
 * Starts MainActivity with a "key_success_fragment" extra and checks that it lands on
 * successFragment with that job's title. It then navigates there again with each "type" argument
 * and checks that the title changes to match. Last, it presses the screen's boost shortcut and
 * expects the booster flow. show navigates and idles, and title reads tvTitleSuccess from
 * whichever success screen is current.
 */
package com.example.phonebostercharging.ui.nothingtooptimize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.example.phonebostercharging.Device;
import com.example.phonebostercharging.MainActivity;
import com.example.phonebostercharging.utils.OptimizeEnum;
import com.neko.charging.booster.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The success screen: MainActivity opens it from its extras, with the title of the job that finished. */
@RunWith(RobolectricTestRunner.class)
public class SuccessScreenTest {

    @Test
    public void showsTheTitleOfEachTypeAndItsBoostShortcutOpensTheBooster() throws Exception {
        Device.settings();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class);
        intent.putExtra("key_success_fragment", "battery");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = ((NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        assertEquals(R.id.successFragment, nav.getCurrentDestination().getId());
        // Each expected title is its string resource formatted with an empty argument.
        assertEquals(main.getString(R.string.cleaned_up_very_well, ""), title(main));

        show(main, nav, OptimizeEnum.Clean);
        assertEquals(main.getString(R.string.junk_files_cleaned_up, ""), title(main));
        show(main, nav, OptimizeEnum.Cooling);
        assertEquals(main.getString(R.string.cpu_has_been_optimized_and_cooled_down, ""), title(main));

        main.findViewById(R.id.tvBoost).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The booster's scan hands on to its boost screen once it has run.
        int booster = nav.getCurrentDestination().getId();
        // Either destination passes, since by the time idling ends the scan may already have moved
        // on to the boost screen.
        assertTrue(booster == R.id.scanBoosterFragment || booster == R.id.phoneBoosterFragment);
    }

    private static void show(MainActivity main, NavController nav, OptimizeEnum type) {
        Bundle args = new Bundle();
        // The enum goes in as a Serializable under "type", the key the title check depends on.
        args.putSerializable("type", type);
        nav.navigate(R.id.successFragment, args);
        // Idling lets the navigation finish before title() reads the current screen's view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tvTitleSuccess)).getText().toString();
    }
}
