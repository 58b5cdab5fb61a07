/*
 * Drives BatteryReceiver directly with power and battery-changed intents. It checks what the
 * receiver leaves in SharePreferenceUtil and which notifications it posts. level() sets the
 * capacity that BatteryManager reports, while changed() sends its own level and status extras on
 * AC power, so the two sources can differ. The first test follows one charge from plug-in to full
 * to unplug and the counting of healthy, overcharged and normal charges. The second checks that
 * the time the battery became full survives a repeated full broadcast. The third checks when the
 * low-battery notification is posted.
 */
package com.example.phonebostercharging.receiver

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import com.example.phonebostercharging.utils.SharePreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatteryReceiverTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var prefs: SharePreferenceUtil
    /**
     * One receiver instance handles every call within a test, so any state kept in its fields
     * carries from one broadcast to the next.
     */
    private val receiver = BatteryReceiver()
    private val manager get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications get() = shadowOf(manager)

    @Before
    fun setUp() {
        prefs = SharePreferenceUtil(context)
        SharePreferenceUtil.instance = prefs
        // The receiver posts its battery notifications only with the Bluetooth and write-settings grants.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
    }

    /**
     * Sets the capacity BatteryManager reports; the plug-in and unplug readings come from here,
     * since those intents carry no level extra.
     */
    private fun level(percent: Int) = shadowOf(context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
        .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, percent)

    private fun changed(percent: Int, status: Int) = receiver.onReceive(context, Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, percent).putExtra(BatteryManager.EXTRA_STATUS, status)
        .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC))

    @Test
    fun aChargeFromPlugInToFullToUnplugIsStoredAndCounted() {
        level(35)
        receiver.onReceive(context, Intent(Intent.ACTION_POWER_CONNECTED).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC))
        // The plug-in level, 35, is stored so a later unplug can measure the gain from it.
        assertEquals(35, prefs.getInt("battery_level_in_put", -1))
        assertEquals("battery", shadowOf(notifications.getNotification(19).contentIntent).savedIntent.getStringExtra("key_type_notification"))

        changed(100, BatteryManager.BATTERY_STATUS_FULL)
        // The AC plugged extra sent by changed() is stored as the text AC.
        assertEquals("AC", prefs.getString("type_charge", null))
        assertNotNull(notifications.getNotification(488))
        // Cancelling and sending the full broadcast again shows that notification 488 is posted
        // once per charge, not on every full broadcast.
        manager.cancel(488)
        changed(100, BatteryManager.BATTERY_STATUS_FULL)
        assertNull(notifications.getNotification(488))

        level(100)
        receiver.onReceive(context, Intent(Intent.ACTION_POWER_DISCONNECTED))
        // quality_charge is the gain since plug-in: 100 − 35 = 65.
        assertEquals(65, prefs.getInt("quality_charge", -1))
        // Unplugged at full with no long wait at full, this charge counts as healthy.
        assertEquals(1, prefs.getInt("healthy_charge", 0))
        assertEquals(0, prefs.getInt("overcharged_charge", 0))

        // Left plugged in at full for over an hour, the next charge counts as overcharged.
        prefs.putLong("time_full_charge", System.currentTimeMillis() - 2 * 3_600_000L)
        // With time_full_charge two hours back, the same unplug now adds to the overcharged count.
        receiver.onReceive(context, Intent(Intent.ACTION_POWER_DISCONNECTED))
        assertEquals(1, prefs.getInt("overcharged_charge", 0))

        level(60)
        // Unplugging at 60 % instead of full adds to the normal count.
        receiver.onReceive(context, Intent(Intent.ACTION_POWER_DISCONNECTED))
        assertEquals(1, prefs.getInt("normal_charge", 0))
    }

    @Test
    fun stayingPluggedInAtFullKeepsTheTimeItBecameFull() {
        level(100)
        receiver.onReceive(context, Intent(Intent.ACTION_POWER_CONNECTED))
        // Plugged in three hours ago, full two hours ago; a later full broadcast keeps that time.
        prefs.putLong("battery_time_in_put", System.currentTimeMillis() - 3 * 3_600_000L)
        val fullSince = System.currentTimeMillis() - 2 * 3_600_000L
        prefs.putLong("time_full_charge", fullSince)
        // A full broadcast while time_full_charge is already set must not reset it to now;
        // otherwise the unplug below would see less than an hour at full.
        changed(100, BatteryManager.BATTERY_STATUS_FULL)
        assertEquals(fullSince, prefs.getLong("time_full_charge", 0))

        receiver.onReceive(context, Intent(Intent.ACTION_POWER_DISCONNECTED))
        // On unplug the stored battery_level is taken from the reported capacity, 100.
        assertEquals(100, prefs.getInt("battery_level", -1))
        // Because time_full_charge kept its two-hour-old value, this unplug counts as overcharged.
        assertEquals(1, prefs.getInt("overcharged_charge", 0))
    }

    @Test
    fun lowBatteryNotifiesOnceUntilTheLevelRisesAndOnlyWhenEnabled() {
        prefs.putBoolean("enable_notification_low_power", false)
        // With the setting off, a level of 15 posts nothing.
        changed(15, BatteryManager.BATTERY_STATUS_DISCHARGING)
        assertNull(notifications.getNotification(19))

        prefs.putBoolean("enable_notification_low_power", true)
        changed(15, BatteryManager.BATTERY_STATUS_DISCHARGING)
        // With the setting on, 15 is low enough to post the notice.
        assertNotNull(notifications.getNotification(19))
        manager.cancelAll()
        // After cancelAll, a further drop to 14 stays silent, so the notice is posted once per
        // descent.
        changed(14, BatteryManager.BATTERY_STATUS_DISCHARGING)
        assertNull(notifications.getNotification(19))

        changed(30, BatteryManager.BATTERY_STATUS_DISCHARGING)
        // Rising to 30 re-arms the notice, so the next low level, 18, posts it again.
        changed(18, BatteryManager.BATTERY_STATUS_DISCHARGING)
        assertNotNull(notifications.getNotification(19))
    }
}
