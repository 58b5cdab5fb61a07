/*
 * Starts PowerServiceJava through Robolectric's service controller and inspects its foreground
 * notification and the receivers it registers. The activity manager's memory info is set first so
 * the notification's percentage has a known value. The notification's RemoteViews are then
 * inflated into a FrameLayout so their texts can be read and the cooling area clicked. Last, the
 * context's registered receivers are searched for the BatteryReceiver and its filter.
 */
package com.example.phonebostercharging.service

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.example.phonebostercharging.receiver.BatteryReceiver
import com.neko.charging.booster.pro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PowerServiceTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun startedServiceIsForegroundWithItsNotificationAndBatteryReceiver() {
        // A quarter of the memory is free.
        shadowOf(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 4_000_000_000L; availMem = 1_000_000_000L })
        // create() then startCommand(0, 1) runs onCreate and one onStartCommand with flags 0 and
        // start id 1.
        val service = Robolectric.buildService(PowerServiceJava::class.java).create().startCommand(0, 1).get()

        assertEquals(123, shadowOf(service).lastForegroundNotificationId)
        val views = shadowOf(service).lastForegroundNotification.contentView.apply(context, FrameLayout(context))
        // 1,000,000,000 available out of 4,000,000,000 total gives 25 %.
        assertEquals("25%", views.findViewById<TextView>(R.id.tvProgress).text.toString())
        // The temperature is not fixed: the test accepts 38 to 42, a space and the degree-Celsius
        // sign.
        assertTrue(views.findViewById<TextView>(R.id.tvProgressCooling).text.matches(Regex("(3[89]|4[0-2]) \u2103")))
        views.findViewById<android.view.View>(R.id.rlCooling).performClick()
        // The cooling click's pending intent starts an activity from the application context, and
        // Robolectric records it there.
        val opened = shadowOf(context).nextStartedActivity
        assertEquals("cooling", opened.getStringExtra("key_type_notification"))

        // Battery-changed and screen-off reach only a receiver registered at run time.
        val registered = shadowOf(context).registeredReceivers
            .single { it.broadcastReceiver is BatteryReceiver && it.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED) }
        // single above fails if there are no matching receivers or several; that one filter must
        // also list the power and screen-off actions.
        for (action in listOf(Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED, Intent.ACTION_SCREEN_OFF)) {
            assertTrue(action, registered.intentFilter.hasAction(action))
        }
    }
}
