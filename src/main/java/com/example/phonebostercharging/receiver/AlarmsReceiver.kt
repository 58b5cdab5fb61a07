/*
 * Handles alarm broadcasts by reading the alarm id from the intent and loading the matching alarm,
 * which is saved as JSON in shared preferences. A repeating alarm is rescheduled, and then the
 * receiver either records battery level history or posts a notification for it. All three loaders
 * follow one pattern: they need SharePreferenceUtil initialized first, return null when the key
 * holds nothing, and parse the text with Gson into AlarmData.
 */
package com.example.phonebostercharging.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.example.phonebostercharging.model.AlarmData
import com.facebook.internal.m0_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scheduler.AlarmScheduler
import scheduler.BatteryAlarmScheduler
import app.device.DeviceUtilsKt
import com.example.phonebostercharging.utils.SharePreferenceUtil

class AlarmsReceiver : BroadcastReceiver() {
    companion object {
        @JvmStatic
        fun getAlarmClean(alarmsReceiver: AlarmsReceiver): AlarmData? {
            val preferenceUtil = SharePreferenceUtil.instance
                ?: throw IllegalStateException(
                    SharePreferenceUtil::class.java.simpleName +
                        " is not initialized, call initializeInstance(..) method first."
                )
            val aString = preferenceUtil.sharedPreferences.getString("clean_notification_alarm", null)
                ?: return null
            // The anonymous TypeToken subclass captures the generic type so Gson can read it at
            // runtime.
            val b = object : TypeToken<AlarmData?>() {}.type
            return Gson().fromJson<AlarmData>(aString, b)
        }

        @JvmStatic
        fun getAlarmBatteryHistory(alarmsReceiver: AlarmsReceiver): AlarmData? {
            val preferenceUtil = SharePreferenceUtil.instance
                ?: throw IllegalStateException(
                    SharePreferenceUtil::class.java.simpleName +
                        " is not initialized, call initializeInstance(..) method first."
                )
            val aString = preferenceUtil.sharedPreferences.getString("battery_history_alarm", null)
                ?: return null
            val b = object : TypeToken<AlarmData?>() {}.type
            return Gson().fromJson<AlarmData>(aString, b)
        }
    }

    val alarmAppNoUse: AlarmData?
        get() {
            val preferenceUtil = SharePreferenceUtil.instance
                ?: throw IllegalStateException(
                    SharePreferenceUtil::class.java.simpleName +
                        " is not initialized, call initializeInstance(..) method first."
                )
            val aString = preferenceUtil.sharedPreferences.getString("uninstall_app_notification_alarm_use", null)
                ?: return null
            val b = object : TypeToken<AlarmData?>() {}.type
            return Gson().fromJson<AlarmData>(aString, b)
        }

    /**
     * Work runs in a new coroutine on the main dispatcher; an intent without the extra yields -1,
     * matches no branch, and does nothing.
     */
    override fun onReceive(context: Context, intent: Intent) {
        CoroutineScope(Dispatchers.Main).launch {
            val alarmId = intent.getIntExtra("alarm_id", -1)
            var alarm: AlarmData? = null
            // Ids 19, 21 and 140 each pick one stored alarm; any other id leaves alarm null.
            when (alarmId) {
                19 -> alarm = getAlarmClean(this@AlarmsReceiver)
                21 -> alarm = alarmAppNoUse
                140 -> alarm = getAlarmBatteryHistory(this@AlarmsReceiver)
            }
            // For 140 the battery history is saved even when no alarm is stored or it does not
            // repeat.
            if (alarmId == 140) {
                if (alarm?.repeated == true) {
                    alarm?.let { BatteryAlarmScheduler.schedule(context, it) }
                }
                DeviceUtilsKt.saveBatteryLevelHistory()
            } else {
                // Example: id 19 with a stored alarm whose repeated is true is rescheduled through
                // AlarmScheduler, and then its notification is posted.
                if (alarm?.repeated == true) {
                    alarm?.let { AlarmScheduler.schedule(context, it) }
                }
                // The notification uses the stored alarm's own id and type, not the intent's id.
                alarm?.let {
                    m0_2.postNotification(
                        it.alarm_id,
                        context,
                        it.type, ""
                    )
                }
            }
        }
    }
}
