package com.example.phonebostercharging;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Process;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.nio.file.Files;

/** The system settings that a phone has and Robolectric's empty settings store lacks. */
public final class Device {
    private Device() {
    }

    public static void settings() throws IOException {
        // A phone has shared storage; Robolectric's starts without one.
        ShadowEnvironment.addExternalDir(Files.createTempDirectory("storage").toString());
        Context context = ApplicationProvider.getApplicationContext();
        // The app's own uid maps to its package, as the package manager of a phone has it.
        shadowOf(context.getPackageManager()).setPackagesForUid(Process.myUid(), context.getPackageName());
        shadowOf(context.getPackageManager()).setPackagesForUid(Binder.getCallingUid(), context.getPackageName());
        ContentResolver resolver = context.getContentResolver();
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 128);
        Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000);
        Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 1);
        battery(76, 0);
    }

    /** The battery at level percent, on the given plug (0 when on battery), as its service and its sticky broadcast report it. */
    public static void battery(int level, int plugged) {
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_STATUS, plugged != 0 ? BatteryManager.BATTERY_STATUS_CHARGING
                        : BatteryManager.BATTERY_STATUS_DISCHARGING));
    }
}
