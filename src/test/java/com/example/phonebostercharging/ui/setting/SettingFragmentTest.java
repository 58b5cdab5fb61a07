/*
 * Opens MainActivity with the "setting_notification" extra, which lands on the settings screen.
 * The tests check that its switches persist, and that the do-not-disturb popup stores its window
 * and needs notification policy access. They also check that rating later records the time and
 * that feedback goes out as a mail intent inside a chooser. openMain and currentScreen are public
 * static, so the language tests can start from the same settings screen. Each openSettings call
 * builds a fresh activity, so a second call shows what a new screen reads back from
 * SharePreferenceUtil.instance.
 */
package com.example.phonebostercharging.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.example.phonebostercharging.Device;
import com.example.phonebostercharging.MainActivity;
import com.example.phonebostercharging.utils.SharePreferenceUtil;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.neko.charging.booster.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ad.render.DynamicLayoutHelper;
import app.device.DeviceUtilsKt;
import app.dialog.BatteryInfoDialog;
import app.dialog.RateAppDialog;

/** The settings screen as MainActivity opens it from the "setting" notification extra. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    public static MainActivity openMain() throws Exception {
        Device.settings();
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("setting_notification", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling lets navigation finish, so currentScreen returns the shown destination rather
        // than null.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    public static Fragment currentScreen(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the screen currently shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static SettingFragment openSettings() throws Exception {
        return (SettingFragment) currentScreen(openMain());
    }

    @Test
    public void switchesKeepWhatWasSetOnANewSettingsScreen() throws Exception {
        SettingFragment settings = openSettings();
        // Unset switches show on.
        assertTrue(settings.binding.switchKillApp.isChecked());
        assertTrue(settings.binding.swCleanUpTrash.isChecked());

        settings.binding.switchKillApp.performClick();
        // The clean-up switch is toggled through its row.
        settings.binding.clCleanUpTrash.performClick();

        SettingFragment again = openSettings();
        // The fresh screen reads the stored values: both toggled switches are off, while
        // swLowPower, left untouched, still shows on.
        assertFalse(again.binding.switchKillApp.isChecked());
        assertFalse(again.binding.swCleanUpTrash.isChecked());
        assertTrue(again.binding.swLowPower.isChecked());
        // The default passed is true, so false here can only come from a stored value.
        assertFalse(SharePreferenceUtil.instance.getBoolean("auto_kill_app", true));
    }

    @Test
    public void doNotDisturbPopupStoresAndShowsItsWindow() throws Exception {
        SettingFragment settings = openSettings();
        Context context = settings.requireContext();
        // Never turned on, the window is hidden, as the popup's switch is off.
        assertEquals(View.GONE, settings.binding.tvTimeDisturb.getVisibility());

        settings.binding.rlDoNotDisturb.performClick();
        // Robolectric's application shadow records the popup the row opened as the latest popup
        // window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        // The window crosses midnight, starting at 23:30 and ending at 6:15.
        pickTime(settings, (View) settings.disturbBinding.listener, 23, 30);
        pickTime(settings, (View) settings.disturbBinding.host, 6, 15);
        // Without do-not-disturb access the access screen opens first; once it is granted there,
        // the return enables the window.
        ((View) settings.disturbBinding.source).performClick();
        // The access screen is started for a result, and its intent is fed back to receiveResult
        // below.
        ShadowActivity.IntentForResult access = shadowOf(settings.requireActivity()).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, access.intent.getAction());
        // The popup's switch stays off while access is missing.
        assertFalse(((SwitchCompat) settings.disturbBinding.params).isChecked());
        shadowOf(context.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        // Access is granted before the result is delivered, so the return finds it and turns the
        // window on even though the result code is CANCELED.
        shadowOf(settings.requireActivity()).receiveResult(access.intent, Activity.RESULT_CANCELED, null);
        popup.dismiss();
        // Dismissing and idling let pending work finish before the stored values and the screen's
        // rows are read.
        shadowOf(Looper.getMainLooper()).idle();

        SharePreferenceUtil prefs = SharePreferenceUtil.instance;
        // Defaults of -1 make these checks fail unless the values were stored.
        assertEquals(23, prefs.getInt("hour_start_disturb", -1));
        assertEquals(30, prefs.getInt("minute_start_disturb", -1));
        assertEquals(6, prefs.getInt("hour_end_disturb", -1));
        assertEquals(15, prefs.getInt("minute_end_disturb", -1));
        assertTrue(prefs.getBoolean("enable_disturb", false));
        assertEquals(DeviceUtilsKt.formatIntPair(23, 30), ((TextView) settings.disturbBinding.state).getText().toString());
        assertEquals(DeviceUtilsKt.formatIntPair(6, 15), ((TextView) settings.disturbBinding.pending).getText().toString());
        // The summary joins the formatted start and end times with " - ".
        assertEquals(DeviceUtilsKt.formatIntPair(23, 30) + " - " + DeviceUtilsKt.formatIntPair(6, 15),
                settings.binding.tvTimeDisturb.getText().toString());
        assertEquals(View.VISIBLE, settings.binding.tvTimeDisturb.getVisibility());

        // Turned off again, the window is hidden and notifications are let through.
        settings.binding.rlDoNotDisturb.performClick();
        ((View) settings.disturbBinding.source).performClick();
        // This is the popup opened by the second row click; the switch inside it is now off and
        // the summary is hidden.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertFalse(((SwitchCompat) settings.disturbBinding.params).isChecked());
        assertEquals(View.GONE, settings.binding.tvTimeDisturb.getVisibility());
        // INTERRUPTION_FILTER_ALL lets every notification through.
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL,
                context.getSystemService(NotificationManager.class).getCurrentInterruptionFilter());
    }

    @Test
    public void rateLaterStoresWhenItWasPostponed() throws Exception {
        SettingFragment settings = openSettings();
        // Taken before the click, so a stored time_rate_later at or after it can only have been
        // written by this click.
        long before = System.currentTimeMillis();
        settings.binding.tvRate.performClick();
        RateAppDialog dialog = (RateAppDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        ((View) dialog.binding.third).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(SharePreferenceUtil.instance.getLong("time_rate_later", 0) >= before);
        // Postponing leaves the app unmarked as rated and the activity open.
        assertFalse(SharePreferenceUtil.instance.getBoolean("is_rated", false));
        assertFalse(settings.requireActivity().isFinishing());
    }

    @Test
    public void feedbackIsHandedToAMailApp() throws Exception {
        SettingFragment settings = openSettings();
        settings.binding.tvFeedBack.performClick();
        BatteryInfoDialog dialog = (BatteryInfoDialog) ShadowDialog.getLatestDialog();
        DynamicLayoutHelper binding = (DynamicLayoutHelper) dialog.binding;
        ((EditText) binding.second).setText("Works well");

        ((View) binding.fourth).performClick();

        // Sending closes the dialog and starts an activity whose intent wraps the mail intent.
        assertFalse(dialog.isShowing());
        Intent chooser = shadowOf(settings.requireActivity()).getNextStartedActivity();
        // The mail intent is carried in the started intent's EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Works well", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Clicks the row, then looks through the activity's fragments for an added MaterialTimePicker;
     * if several are added, the loop keeps the last one listed. The click must add a picker, or
     * picker stays null and setHour throws. It then sets the time, presses OK and idles so the
     * choice is applied before the caller goes on.
     */
    private static void pickTime(SettingFragment settings, View row, int hour, int minute) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialTimePicker picker = null;
        for (Fragment fragment : settings.requireActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MaterialTimePicker && fragment.isAdded()) {
                picker = (MaterialTimePicker) fragment;
            }
        }
        picker.setHour(hour);
        picker.setMinute(minute);
        // The OK button's id comes from the Material library's resources, not the app's.
        picker.requireDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
