package scheduler

import android.content.Context
import com.example.phonebostercharging.model.AlarmData
import ji.s

/** Schedules the battery-history sampling alarm (id 140), as any other alarm. */
object BatteryAlarmScheduler {
    @JvmStatic
    fun schedule(context: Context, alarm: AlarmData) = s.L(context, alarm)
}
