/*
 * Robolectric tests that walk the app from its splash screen to the add-widget screen and then
 * press the add button of one section. addWidgetScreen starts SplashActivity, follows its started
 * intents to MainActivity, opens the screen through the widget button and checks the navigation
 * destination. Each test then sets whether the shadow AppWidgetManager accepts pin requests, and
 * checks either the placed widget or the guide destination.
 */
package com.example.phonebostercharging.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.example.phonebostercharging.Device
import com.example.phonebostercharging.MainActivity
import com.example.phonebostercharging.SplashActivity
import com.neko.charging.booster.pro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The add-widget screen, opened from the home screen's widget button. */
@RunWith(RobolectricTestRunner::class)
class AddWidgetTest {

    private fun addWidgetScreen(): MainActivity {
        Device.settings()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the paused main looper by three seconds, so work the splash posted with a delay
        // runs and starts its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        var next = shadowOf(splash).nextStartedActivity
        // Skips started intents until the one for MainActivity is found; if none is left, the null
        // intent makes the test fail with an exception.
        while (next.component!!.className != MainActivity::class.java.name) next = shadowOf(splash).nextStartedActivity
        // Building MainActivity from that intent hands it the extras the splash put there.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.imgWidget).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.addWidgetFragment, destination(main))
        return main
    }

    private fun destination(main: MainActivity) = (main.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination!!.id

    /**
     * Every section holds its own tvAdd button, so the search starts inside the section's view.
     */
    private fun add(main: MainActivity, section: Int) =
        main.findViewById<View>(section).findViewById<View>(R.id.tvAdd).performClick()

    @Test
    fun addingAWidgetRequestsItsPin() {
        val main = addWidgetScreen()
        val widgets = AppWidgetManager.getInstance(main)
        // With pin support on, the single AppWidgetRom id checked below is what the pin request
        // leaves in the shadow, which ties view4's button to the storage widget.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        add(main, R.id.view4)
        assertEquals(1, widgets.getAppWidgetIds(ComponentName(main, AppWidgetRom::class.java)).size)
    }

    @Test
    fun withoutPinSupportTheGuideOpens() {
        val main = addWidgetScreen()
        shadowOf(AppWidgetManager.getInstance(main)).setRequestPinAppWidgetSupported(false)
        add(main, R.id.view1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.guideWidgetFragment, destination(main))
    }
}
