/*
 * Tests the fast-charging action started from the home screen's optimize button. The test grants
 * write-settings and Bluetooth permissions, sets the brightness to 204, turns Bluetooth on and
 * marks the first-open run as done. It then goes through SplashActivity into MainActivity. One
 * click must lower the brightness, turn off Bluetooth and auto-rotate, and save the rotate state
 * in the SETTINGS preferences. MainActivity must then finish after starting itself again with the
 * "battery" success extra. startMain() is package-visible, so other tests in this package can
 * reuse the same splash-to-main start.
 */
package com.example.phonebostercharging.ui.fastcharging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.example.phonebostercharging.Device;
import com.example.phonebostercharging.MainActivity;
import com.example.phonebostercharging.SplashActivity;
import com.neko.charging.booster.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Fast charging from the home tile: brightness, Bluetooth and auto-rotate, then the success screen. */
@RunWith(RobolectricTestRunner.class)
public class FastChargingTest {

    @Test
    public void homeTileLowersBrightnessTurnsOffBluetoothAndRotationThenShowsSuccess() throws Exception {
        Device.settings();
        Application app = ApplicationProvider.getApplicationContext();
        ContentResolver resolver = app.getContentResolver();
        // Both permissions are granted up front, so the action can write system settings and
        // switch Bluetooth off without asking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS, Manifest.permission.BLUETOOTH_CONNECT);
        // The tile, not the first-open run, starts the job.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean("is_first_open_app_battery_charger", false).commit();
        // A known starting brightness, so the lowered value below can be checked exactly.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 204);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Bluetooth starts on, so the assertion that it is off shows that the action turned it
        // off.
        shadowOf(adapter).setEnabled(true);

        MainActivity main = startMain();
        main.findViewById(R.id.tvOptimize).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // From a start of 204, the action sets the brightness to exactly 76.
        assertEquals(76, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        assertFalse(adapter.isEnabled());
        assertEquals(0, Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION));
        // The action saves 1 under STATE_ROTATE in the SETTINGS preferences; -1 is the value read
        // when the key is missing.
        assertEquals(1, app.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).getInt("STATE_ROTATE", -1));
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        // The activity may start other intents first, so the test skips every one that lacks the
        // success extra until it finds one or runs out.
        while (next != null && next.getStringExtra("key_success_fragment") == null) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull("MainActivity reopens with the success screen", next);
        assertEquals("battery", next.getStringExtra("key_success_fragment"));
    }

    /**
     * Builds SplashActivity and runs 3 s of looper time so its delayed navigation runs. It then
     * takes the first started intent that targets MainActivity, skipping any others, and builds
     * MainActivity from that intent so it starts as it would from the splash screen.
     */
    static MainActivity startMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        while (next != null && !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Lets MainActivity's startup tasks run before the caller clicks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
