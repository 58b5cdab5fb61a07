/*
 * Drives the charging screen, NotificationActivity, under Robolectric through power broadcasts.
 * main() reproduces the launch path: it runs SplashActivity, advances simulated time, and builds
 * MainActivity from the intent the splash queued for it. The first test moves that MainActivity to
 * the background and plugs in. It then follows the started intents from the charging screen back
 * into MainActivity and on to its permissions dialog. The second test sets the background flag
 * directly in preferences and checks that unplugging finishes the screen.
 */
package com.example.phonebostercharging

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.phonebostercharging.ui.dialogs.PermissionsDialog
import com.example.phonebostercharging.utils.SharePreferenceUtil
import com.neko.charging.booster.pro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /** MainActivity as SplashActivity starts it. */
    private fun main(): ActivityController<MainActivity> {
        Device.settings()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances simulated time so that work the splash posted on the main looper runs before
        // its started intents are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        var next = shadowOf(splash).nextStartedActivity
        // Each nextStartedActivity call removes one queued intent, so this skips intents for other
        // activities; if MainActivity never appears, the null intent makes the component access
        // throw and the test fails.
        while (next.component!!.className != MainActivity::class.java.name) next = shadowOf(splash).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    @Test
    fun pluggingInWhileInTheBackgroundOpensTheChargingScreenWhoseOptimizeOpensFastCharging() {
        // The user leaves the app: MainActivity stops and marks the app as in the background.
        val background = main().pause().stop().get()
        context.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        // Broadcasts are delivered through the main looper, so idling it lets the receiver react
        // before the started activity is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val charging = shadowOf(background).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, charging.component!!.className)

        // Reuses the intent taken from the background activity, so the charging screen gets the
        // same extras it was launched with.
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, charging).setup().get()
        screen.findViewById<View>(R.id.tvOptimize).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("battery", opened.getStringExtra("key_type_notification"))
        assertTrue(screen.isFinishing)

        // Home routes to fast charging, which first asks for the Bluetooth and write-settings grants it lacks.
        Robolectric.buildActivity(MainActivity::class.java, opened).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is PermissionsDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theChargingScreenClosesWhenUnplugged() {
        // Puts into preferences the background flag that stopping MainActivity sets in the first
        // test, so the screen can be built without running the launch path.
        SharePreferenceUtil.instance!!.putBoolean("app_is_background", true)
        val unplugged = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        assertFalse(unplugged.isFinishing)
        context.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(unplugged.isFinishing)
    }
}
