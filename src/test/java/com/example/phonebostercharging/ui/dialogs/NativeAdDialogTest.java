package com.example.phonebostercharging.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdDialogTest {

    @Test
    public void showsTheAnimationAndHidesTheAdSlotWhenNoAdLoads() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NativeAdDialog dialog = new NativeAdDialog();
        dialog.show(activity.getSupportFragmentManager(), "native_dialog");
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.getDialog().isShowing());
        assertEquals(View.VISIBLE, dialog.getBinding().lottieFastCharging.getVisibility());
        // All three ad units answer "failed to load", so the slot is cleared and hidden.
        assertEquals(View.GONE, dialog.getBinding().nativeAdMediumView.getVisibility());
    }
}
