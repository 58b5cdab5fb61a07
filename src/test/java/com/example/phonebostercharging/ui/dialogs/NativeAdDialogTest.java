/*
 * Tests the dialog that the home screen's diamond icon opens: it must be showing, it must play its
 * animation, and it must hide its ad slot when no ad loads. The activity is built from a plain
 * ACTION_MAIN intent and the looper is idled after each step, so the click handler and the
 * dialog's setup have run before the assertions.
 */
package com.example.phonebostercharging.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.phonebostercharging.Device;
import com.example.phonebostercharging.MainActivity;
import com.neko.charging.booster.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The native-ad dialog that the home screen's diamond opens. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdDialogTest {

    @Test
    public void showsTheAnimationAndHidesTheAdSlotWhenNoAdLoads() throws Exception {
        Device.settings();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The click only takes effect after the next idle(), which runs the fragment transaction
        // that shows the dialog.
        main.findViewById(R.id.imageDiamond).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The dialog is added to the home fragment's parent manager, which is the nav host's child
        // manager, under the tag native_dialog.
        NativeAdDialog dialog = (NativeAdDialog) home.getParentFragmentManager().findFragmentByTag("native_dialog");
        assertTrue(dialog.getDialog().isShowing());
        // The animation is visible whether or not an ad loads.
        assertEquals(View.VISIBLE, dialog.getBinding().lottieFastCharging.getVisibility());
        // All three ad units answer "failed to load", so the slot is cleared and hidden.
        assertEquals(View.GONE, dialog.getBinding().nativeAdMediumView.getVisibility());
    }
}
