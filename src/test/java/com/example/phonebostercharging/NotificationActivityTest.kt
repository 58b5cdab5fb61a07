package com.example.phonebostercharging

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.phonebostercharging.utils.SharePreferenceUtil
import com.neko.charging.booster.pro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationActivityTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        SharePreferenceUtil.instance = SharePreferenceUtil(context).apply { putBoolean("app_is_background", true) }
    }

    @Test
    fun chargingScreenOpensFastChargingAndClosesWhenUnplugged() {
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.tvOptimize).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("battery", opened.getStringExtra("key_type_notification"))
        assertTrue(screen.isFinishing)

        val unplugged = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        assertFalse(unplugged.isFinishing)
        context.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(unplugged.isFinishing)
    }
}
