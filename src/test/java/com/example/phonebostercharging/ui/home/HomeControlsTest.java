/*
 * Drives MainActivity's home screen under Robolectric. It checks that the quick controls change
 * the ringer mode, screen timeout and brightness mode. It also checks that a control or feature
 * tile missing a permission opens the permission dialog and finishes its action once the grant
 * comes back. Each test first calls openHome, which fills the shared fields (controller, activity,
 * nav host and home fragment) that the other helpers read. grantInTheDialog plays the user's path
 * through the dialog's first row, a system screen and the return, and homeReceivers counts the
 * home screen's broadcast receivers.
 */
package com.example.phonebostercharging.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.phonebostercharging.Device;
import com.example.phonebostercharging.MainActivity;
import com.example.phonebostercharging.ui.dialogs.PermissionsDialog;
import com.neko.charging.booster.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import databinding.ControlViewBinding;

/** Home's quick controls and the permission dialog that a feature tile opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeControlsTest {
    /**
     * Shadows on this application and its system services hold the permission, app-op, audio and
     * notification state that the app under test reads.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Kept so tests can drive lifecycle round trips and recreation after openHome.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private NavHostFragment host;
    private HomeFragment home;

    /**
     * With canWriteSettings false, the write-settings app op is errored, so controls and tiles
     * that write system settings ask through the dialog first.
     */
    private void openHome(boolean canWriteSettings) throws Exception {
        Device.settings();
        // Bluetooth connect is granted here, so write settings is the only permission
        // openHome(false) leaves missing; the feature-tile test relies on this when it expects
        // exactly one dialog row.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        writeSettings(canWriteSettings ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        // As a notification opens it: without the start-up permission dialog.
        Intent intent = new Intent(app, MainActivity.class).putExtra("key_show_permission", false);
        // setup() takes the activity through create, start and resume, so the home fragment's
        // views exist afterwards.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        // Running pending main-looper work lets navigation settle; until then the primary
        // navigation fragment read below can be null.
        shadowOf(Looper.getMainLooper()).idle();
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Sets the write-settings app op for this process's uid and package. The tests use it as the
     * switch that allows or denies writing system settings.
     */
    private void writeSettings(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:write_settings", Process.myUid(), app.getPackageName(), mode);
    }

    /** Opens the dialog's one row's system screen, grants there, and comes back to the app. */
    private void grantInTheDialog(Runnable grant) {
        // Idling lets the dialog's list lay out its rows, so child 0 exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) main.getDialog().findViewById(R.id.rvPermission)).getChildAt(0).performClick();
        // This pops the intent from Robolectric's started-activity queue, so a later
        // getNextStartedActivity sees only activities started after the return.
        Intent screen = shadowOf(main).getNextStartedActivity();
        // The grant happens while the app is away, as it would on the system screen.
        grant.run();
        controller.pause().stop().restart().resume();
        // The result arrives as RESULT_CANCELED, so a passing test shows the follow-up does not
        // depend on the result code.
        shadowOf(main).receiveResult(screen, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Read afresh on each call, through the home binding and then the control view's own binding.
     */
    private ControlViewBinding controls() {
        return home.getBinding().controlView.getBinding();
    }

    @Test
    public void ringerControlCyclesTheRingerMode() throws Exception {
        openHome(true);
        // Access is granted up front, so the control acts at once instead of opening the dialog as
        // it does in ringerControlOpensTheAccessScreenOnceAfterTheGrant.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

        // Each press steps the mode: NORMAL to VIBRATE on the first press, then VIBRATE to SILENT
        // on the second.
        controls().wifiButton.performClick();
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        controls().wifiButton.performClick();
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
    }

    @Test
    public void screenTimeoutControlStepsToTheNextTimeout() throws Exception {
        openHome(true);
        ContentResolver resolver = app.getContentResolver();

        // With writing allowed, one press sets SCREEN_OFF_TIMEOUT to 60 000 ms, one minute.
        controls().screenTimeoutButton.performClick();
        assertEquals(60_000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
    }

    @Test
    public void ringerControlOpensTheAccessScreenOnceAfterTheGrant() throws Exception {
        openHome(true);
        // Without notification policy access, this press opens the permission dialog.
        controls().wifiButton.performClick();
        grantInTheDialog(() -> shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true));
        // After the return, the next activity started is the notification policy access settings
        // screen.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // A second trip to the background and back starts nothing more, so this follow-up runs
        // once.
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void screenTimeoutControlStepsOnceAfterTheGrant() throws Exception {
        openHome(false);
        controls().screenTimeoutButton.performClick();
        // The step that waited on the missing permission runs after the return and gives the same
        // 60 000 ms as when writing was allowed.
        grantInTheDialog(() -> writeSettings(AppOpsManager.MODE_ALLOWED));
        assertEquals(60_000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
    }

    @Test
    public void recreatingMainWithTheDialogUpDoesNotCrash() throws Exception {
        openHome(false);
        // Leaves the permission dialog showing, so the recreate below rebuilds the activity around
        // it; the test passes if nothing throws.
        controls().screenTimeoutButton.performClick();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void brightnessControlSwitchesAutomaticBrightnessAndShowsIt() throws Exception {
        openHome(true);

        // With writing allowed, one press turns on automatic brightness; idling runs pending
        // main-looper work before imgMode's selected state is read.
        controls().soundButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertTrue(controls().imgMode.isSelected());
    }

    @Test
    public void featureTileOpensAfterItsMissingPermissionIsGranted() throws Exception {
        openHome(false);
        // Screens of features that do not build yet open as empty fragments.
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                try {
                    return super.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException e) {
                    return new Fragment();
                }
            }
        });

        ((View) home.getBinding().layoutBatteryPercent.pendingKeys).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsDialog dialog = main.getDialog();
        RecyclerView rows = dialog.findViewById(R.id.rvPermission);
        // One row, for the write-settings permission that openHome(false) denied.
        assertEquals(1, rows.getChildCount());
        TextView title = rows.getChildAt(0).findViewById(R.id.tvPermissionTitle);
        assertEquals(main.getString(R.string.permission_write_settings), title.getText().toString());

        rows.getChildAt(0).performClick();
        // The row starts the settings screen for a result, and the same intent is handed back to
        // receiveResult below.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        // Granting before the result arrives means the permission is present when the app checks
        // on return.
        writeSettings(AppOpsManager.MODE_ALLOWED);
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        // With nothing left missing, the dialog is closed and the tile's destination,
        // fastChargingFragment, is current.
        assertFalse(dialog.isShowing());
        assertEquals(R.id.fastChargingFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void deniedBluetoothOffersTheAppSettings() throws Exception {
        openHome(true);
        // Denied after openHome, so Bluetooth connect is the permission missing when the tile is
        // pressed.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);

        ((View) home.getBinding().layoutBatteryPercent.pendingKeys).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = main.getDialog().findViewById(R.id.rvPermission);
        rows.getChildAt(0).performClick();
        // Robolectric records runtime permission requests without answering them, so the denial is
        // delivered by hand with the request's own code and permissions.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // After the denial, the latest dialog holds tvGotoSetting.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvGotoSetting));
    }

    @Test
    public void returningToHomeLeavesItsReceiversRegisteredOnce() throws Exception {
        openHome(true);
        // The count is taken once home is up. Leaving for settings and returning must give the
        // same count, so a receiver registered twice fails the test.
        int before = homeReceivers();
        main.binding.bottomNavigationView.setSelectedItemId(R.id.settingFragment);
        shadowOf(Looper.getMainLooper()).idle();
        main.binding.bottomNavigationView.setSelectedItemId(R.id.homeFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, homeReceivers());
    }

    /** The battery card's receiver and the quick controls' receiver. */
    private int homeReceivers() {
        // A receiver whose filter holds both actions counts once, because the check joins them
        // with ||.
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(Intent.ACTION_BATTERY_CHANGED)
                    || wrapper.getIntentFilter().hasAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)) {
                count++;
            }
        }
        return count;
    }
}
