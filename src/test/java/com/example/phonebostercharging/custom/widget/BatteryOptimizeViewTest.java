package com.example.phonebostercharging.custom.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.BatteryManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.example.phonebostercharging.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The battery card's time estimate: to full while charging, to empty while not. */
@RunWith(RobolectricTestRunner.class)
public class BatteryOptimizeViewTest {
    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // 3,000,000 µAh at 100 % is a 3000 mAh battery.
        shadowOf(batteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_000_000);
        shadowOf(batteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 100);
    }

    private String estimate(int level, int plugged) {
        SharePreferenceUtil preferences = SharePreferenceUtil.Companion.getInstance();
        preferences.putInt("battery_level", level);
        preferences.putInt("battery_plugged", plugged);
        preferences.putBoolean("battery_status_full", false);
        BatteryOptimizeView view = new BatteryOptimizeView(context, null);
        assertEquals(level + "%", ((TextView) view.binding.payload).getText().toString());
        return ((TextView) view.binding.entries).getText().toString();
    }

    @Test
    public void chargingOverUsbCountsThePercentsStillToGain() {
        // 160 s a percent for a battery up to 3100 mAh, 61 percents to go: 2 h 42 m.
        assertEquals("02h42m", estimate(40, BatteryManager.BATTERY_PLUGGED_USB));
    }

    @Test
    public void dischargingCountsThePercentsLeft() {
        // 660 s a percent for a battery up to 3100 mAh, 40 percents left: 7 h 20 m.
        assertEquals("07h20m", estimate(40, 0));
    }
}
