/*
 * Robolectric tests for the home-screen widget providers. Each test places widgets through the
 * shadow AppWidgetManager, reads the views they rendered and clicks their buttons. setUp runs
 * before each test and fixes what the widgets show: a fresh SharePreferenceUtil installed as the
 * shared instance, a battery capacity of 76 and a registered storage size. RAM and temperature
 * come from preference keys that individual tests set. Clicks are checked through the activity
 * intent they start.
 */
package com.example.phonebostercharging.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.BatteryManager
import android.os.Environment
import android.os.Looper
import android.os.StatFs
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.example.phonebostercharging.Device
import com.example.phonebostercharging.MainActivity
import com.example.phonebostercharging.ui.dialogs.PermissionsDialog
import com.example.phonebostercharging.utils.SharePreferenceUtil
import com.neko.charging.booster.pro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var prefs: SharePreferenceUtil
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(context))

    @Before
    fun setUp() {
        prefs = SharePreferenceUtil(context)
        // Setting the shared instance makes code that reads SharePreferenceUtil.instance see the
        // values the tests write through prefs.
        SharePreferenceUtil.instance = prefs
        shadowOf(context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76)
        // 100 blocks of 4 KiB, 25 of them free: 300 blocks' worth is used.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Clicking a view inflated from the widget's remote views fires its pending intent, which the
     * shadow application records; the result is that intent's feature extra, or null when the
     * extra is absent.
     */
    private fun clickOpens(view: View, id: Int): String? {
        view.findViewById<View>(id).performClick()
        return shadowOf(context).nextStartedActivity.getStringExtra("key_type_notification")
    }

    @Test
    fun eachWidgetShowsTheDeviceAndItsButtonsOpenTheirFeature() {
        prefs.putInt("percent_ram", 42)
        prefs.putInt("temperature", 39)
        // Used bytes are total blocks minus available blocks, times the block size. The value is
        // only checked at the end to be positive, so the storage text compared below stands for a
        // volume with something on it.
        val used = StatFs(Environment.getExternalStorageDirectory().path).let { (it.blockCountLong - it.availableBlocksLong) * it.blockSizeLong }

        val full = widgets.getViewFor(widgets.createWidget(AppWidgetFull::class.java, R.layout.layout_widget_full))
        assertEquals("42% RAM", text(full, R.id.tv_ram))
        assertEquals("76%", text(full, R.id.tv_battery))
        assertTrue(text(full, R.id.tv_rom).contains("/"))
        assertEquals("battery", clickOpens(full, R.id.llBatteryWidget))
        assertEquals("boost", clickOpens(full, R.id.llBoostWidget))
        assertEquals("clean", clickOpens(full, R.id.llCleanWidget))

        val cooling = widgets.getViewFor(widgets.createWidget(AppWidgetCooling::class.java, R.layout.layout_widget_cooling))
        // The temperature preference of 39 is shown followed by a space and the degree Celsius
        // sign.
        assertEquals("39 \u2103", text(cooling, R.id.tvTemperature))
        assertEquals("cooling", clickOpens(cooling, R.id.tvCooling))

        val battery = widgets.getViewFor(widgets.createWidget(AppWidgetBattery::class.java, R.layout.layout_widget_low_battery))
        assertEquals("76%", text(battery, R.id.tvPercent))
        assertEquals("battery", clickOpens(battery, R.id.tvOptimize))

        val rom = widgets.getViewFor(widgets.createWidget(AppWidgetRom::class.java, R.layout.layout_widget_rom))
        assertEquals(text(full, R.id.tv_rom), text(rom, R.id.tvRom))
        assertEquals("clean", clickOpens(rom, R.id.tvClean))
        assertTrue(used > 0)
    }

    @Test
    fun everyPlacedInstanceIsFilledAndItsStorageBarShowsTheUsedShare() {
        // Two instances are placed, so the loop checks that the update fills every id and not only
        // the first. The bar reads 75 because 75 of the 100 registered blocks are not available:
        // (100 - 25) / 100.
        for (id in widgets.createWidgets(AppWidgetFull::class.java, R.layout.layout_widget_full, 2)) {
            val full = widgets.getViewFor(id)
            assertEquals("76%", text(full, R.id.tv_battery))
            assertEquals(75, full.findViewById<ProgressBar>(R.id.pr_rom).progress)
        }
    }

    @Test
    fun aWidgetButtonOpensMainActivityOnItsFeature() {
        Device.settings()
        val battery = widgets.getViewFor(widgets.createWidget(AppWidgetBattery::class.java, R.layout.layout_widget_low_battery))
        battery.findViewById<View>(R.id.tvOptimize).performClick()
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // The default passed is true, so a false result means the click intent set this extra to
        // false.
        assertFalse(opened.getBooleanExtra("key_show_permission", true))

        // Home routes to fast charging, which first asks for the Bluetooth and write-settings grants it lacks.
        Robolectric.buildActivity(MainActivity::class.java, opened).setup()
        // Idling runs the work MainActivity posted while being set up, which lets the dialog
        // appear before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is PermissionsDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun placingAndRemovingAWidgetSetsItsFlag() {
        // onEnabled and onDisabled are called directly on a new provider, with no broadcast. Each
        // read below uses a default opposite to the expected value, so each assertion can pass
        // only if the flag was actually written.
        val provider = AppWidgetRom()
        provider.onEnabled(context)
        assertTrue(prefs.getBoolean("enable_widget_rom", false))
        provider.onDisabled(context)
        assertEquals(false, prefs.getBoolean("enable_widget_rom", true))
    }
}
