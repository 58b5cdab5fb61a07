/*
 * Shows the battery info dialog over a started activity after seeding the preferences it displays.
 * The test checks the charge time, quality and mode text, then checks that the settings button
 * closes the dialog and starts MainActivity with setting_notification set to true.
 */
package app.dialog

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
class ChargingDialogsTest {
    private lateinit var prefs: SharePreferenceUtil

    @Before
    fun setUp() {
        prefs = SharePreferenceUtil(ApplicationProvider.getApplicationContext())
        // Installed as the shared singleton so that code reading SharePreferenceUtil.instance sees
        // the values written below.
        SharePreferenceUtil.instance = prefs
    }

    @Test
    fun unplugDialogShowsTheLastChargeAndItsSettingsButtonOpensSettings() {
        // 3,725,000 ms is 3,725 s, which is 1 h, 2 min and 5 s, hence the text 01:02:05.
        prefs.putLong("duration_charge", 3_725_000L)
        prefs.putInt("quality_charge", 45)
        prefs.putString("type_charge", "AC")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val dialog = BatteryInfoDialog(activity, 0)
        dialog.show()
        assertEquals("01:02:05", dialog.findViewById<TextView>(R.id.tvChargingTime).text.toString())
        assertEquals("45%", dialog.findViewById<TextView>(R.id.tvPercentQuality).text.toString())
        assertEquals("AC", dialog.findViewById<TextView>(R.id.tvChargingMode).text.toString())

        dialog.findViewById<View>(R.id.imgSetting).performClick()
        assertFalse(dialog.isShowing)
        // Robolectric records activity starts instead of launching them; this takes the next
        // recorded intent.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.example.phonebostercharging.MainActivity", opened.component!!.className)
        assertTrue(opened.getBooleanExtra("setting_notification", false))
    }
}
