/*
 * Exercises the alarm path. m0_2.scheduleAlarms is expected to register AlarmManager alarms whose
 * operations target AlarmsReceiver, and to store each AlarmData as JSON in SharePreferenceUtil
 * under its type name. alarmFor finds a scheduled alarm by the alarm_id extra of its pending
 * intent, and stored decodes the saved AlarmData, so the tests can compare the two. The receiver
 * tests seed a due AlarmData, deliver the broadcast that alarm would send and idle the main
 * looper. They then check the preferences, the rescheduled alarm and any posted notification.
 */
package com.example.phonebostercharging.receiver

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.phonebostercharging.model.AlarmData
import com.example.phonebostercharging.utils.SharePreferenceUtil
import com.facebook.internal.m0_2
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import records.ChargeRecord

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmsReceiverTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var prefs: SharePreferenceUtil
    /**
     * Getters rather than stored values, so each use fetches the shadow from the application
     * context again.
     */
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun setUp() {
        prefs = SharePreferenceUtil(context)
        SharePreferenceUtil.instance = prefs
    }

    /**
     * single throws if no alarm, or more than one, carries this id, so a duplicate schedule also
     * fails the test.
     */
    private fun alarmFor(id: Int): ShadowAlarmManager.ScheduledAlarm =
        alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.getIntExtra("alarm_id", -1) == id }

    /**
     * Decodes the AlarmData JSON that the code under test stores under the alarm's type name.
     */
    private fun stored(key: String): AlarmData = Gson().fromJson(prefs.getString(key, null), AlarmData::class.java)

    @Test
    fun startSchedulesTheThreeAlarmsForAlarmsReceiver() {
        // The last clean is one hour before now, so lastClean + 24 h is still in the future; with
        // lastClean = T, the clean alarm is expected at T + 86,400,000 ms.
        val lastClean = System.currentTimeMillis() - 3_600_000L
        prefs.putLong("key_time_clean_notification_alarm", lastClean)

        m0_2.scheduleAlarms(context)

        assertEquals(lastClean + 24 * 3_600_000L, alarmFor(19).triggerAtTime)
        assertEquals("clean_notification_alarm", stored("clean_notification_alarm").type)
        // Only the clean alarm has a fixed expected time; for the other two, the stored time and
        // the scheduled trigger only have to agree.
        assertEquals(stored("battery_history_alarm").time, alarmFor(140).triggerAtTime)
        assertEquals(stored("uninstall_app_notification_alarm_use").time, alarmFor(21).triggerAtTime)
        assertEquals(AlarmsReceiver::class.java.name, shadowOf(alarmFor(140).operation).savedIntent.component!!.className)
    }

    @Test
    fun batteryHistoryAlarmAddsALevelRecordAndComesBackAnHourOn() {
        // Set one second in the past so the alarm is already due when the receiver runs.
        val due = System.currentTimeMillis() - 1_000L
        prefs.putInt("battery_level", 57)
        // The last field, 60, acts as minutes here: the next trigger is expected at due + 60 ×
        // 60,000 = due + 3,600,000 ms.
        prefs.putString("battery_history_alarm", Gson().toJson(AlarmData(140, due, "battery_history_alarm", true, 60)))

        AlarmsReceiver().onReceive(context, fired(140))
        shadowOf(Looper.getMainLooper()).idle()

        // The recorded level comes from the battery_level preference set above, 57.
        val history = Gson().fromJson(prefs.getString("list_level_battery", null), Array<ChargeRecord>::class.java)
        assertEquals(listOf(57), history.map { it.level })
        assertEquals(due + 3_600_000L, stored("battery_history_alarm").time)
        // The new trigger is computed from the stored due time, not from now, so it matches that
        // time plus one hour exactly.
        assertEquals(due + 3_600_000L, alarmFor(140).triggerAtTime)
    }

    @Test
    fun cleanReminderPostsItsNotificationUnlessItsSettingIsOff() {
        prefs.putString("clean_notification_alarm",
            Gson().toJson(AlarmData(19, System.currentTimeMillis() - 1_000L, "clean_notification_alarm", true, 24 * 60)))
        // With this setting off, nothing is expected to be posted under id 19.
        prefs.putBoolean("notification_clean_up_trash", false)

        AlarmsReceiver().onReceive(context, fired(19))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(notifications.getNotification(19))

        prefs.putBoolean("notification_clean_up_trash", true)
        // Only the setting changes between the two deliveries, so the different outcome comes from
        // notification_clean_up_trash alone.
        AlarmsReceiver().onReceive(context, fired(19))
        shadowOf(Looper.getMainLooper()).idle()

        // The notification's content intent opens MainActivity with type clean and its own
        // notification id, 19, in the extras.
        val open = shadowOf(notifications.getNotification(19).contentIntent).savedIntent
        assertEquals("clean", open.getStringExtra("key_type_notification"))
        assertEquals(19, open.getIntExtra("key_id_notification", -1))
        assertEquals("com.example.phonebostercharging.MainActivity", open.component!!.className)
    }

    /** The broadcast an alarm of this id sends. */
    private fun fired(id: Int) = Intent(context, AlarmsReceiver::class.java).putExtra("alarm_id", id)
}
