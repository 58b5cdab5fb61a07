/*
 * Tests the CPU-cooling flow: the home tile opens the cooling screen, and the scan and fan
 * animations are ended by hand instead of being left to play. Ending the scan must switch to the
 * fan layout and the booster status-bar colour without starting any activity. Ending the fan must
 * finish MainActivity and start a new one whose intent, once built, shows the success screen with
 * the Cooling type. After each animation end, end() runs a second of looper time for work posted
 * on the main looper.
 */
package com.example.phonebostercharging.ui.cooling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.example.phonebostercharging.Device;
import com.example.phonebostercharging.MainActivity;
import com.example.phonebostercharging.utils.OptimizeEnum;
import com.neko.charging.booster.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** CPU cooling: home tile → scan animation → fan animation → success screen for cooling. */
@RunWith(RobolectricTestRunner.class)
public class CoolingTest {

    @Test
    public void scanThenFanOpensTheCoolingSuccessScreen() throws Exception {
        Device.settings();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the home screen finish its startup before the tile is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.layoutCpuCooling).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.coolingFragment, navController(main).getCurrentDestination().getId());

        // Ending the scan animation fires its end listeners, which the screen uses to move on to
        // the fan stage.
        end(main, R.id.lottieScanCpu);
        assertEquals(ContextCompat.getColor(main, R.color.status_bar_booster), main.getWindow().getStatusBarColor());
        assertEquals(View.GONE, main.findViewById(R.id.layoutScanning).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutFan).getVisibility());
        // After the scan no activity has started yet; only the end of the fan leads on.
        assertNull(shadowOf(main).getNextStartedActivity());

        end(main, R.id.lottieFan);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The success screen comes from a fresh MainActivity, so this one finishes after starting
        // it.
        assertTrue(main.isFinishing());
        assertEquals("cooling", next.getStringExtra("key_success_fragment"));
        // Building a MainActivity from that intent shows that the key_success_fragment extra is
        // enough to land on the success destination.
        MainActivity result = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = navController(result);
        assertEquals(R.id.successFragment, nav.getCurrentDestination().getId());
        // The success destination gets the optimization kind as a serializable "type" argument,
        // here OptimizeEnum.Cooling.
        assertEquals(OptimizeEnum.Cooling, nav.getCurrentBackStackEntry().getArguments().getSerializable("type"));
    }

    /**
     * endAnimation() jumps the Lottie drawable to its end and notifies its listeners; the second
     * of looper time then runs any delayed steps they post.
     */
    private static void end(MainActivity main, int animation) {
        ((LottieDrawable) ((LottieAnimationView) main.findViewById(animation)).getDrawable()).endAnimation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The nav host fragment sits in the activity's own fragment manager under nav_host_fragment.
     */
    private static NavController navController(MainActivity main) {
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }
}
