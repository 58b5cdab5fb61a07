package scheduler

import android.content.Context
import com.example.phonebostercharging.model.AlarmData

/** Schedules the battery-history sampling alarm (id 140), as any other alarm. */
object BatteryAlarmScheduler {
    @JvmStatic
    fun schedule(context: Context, alarm: AlarmData) = AlarmScheduler.schedule(context, alarm)
}
