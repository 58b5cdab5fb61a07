/*
 * Tests the charge-history screen reached from MainActivity's bottom navigation. Statistics and
 * battery-level records are written to the shared preferences as JSON before the screen opens. The
 * tests then read the labels and pie chart on the screen and the line chart of each of the three
 * day pages in the view pager. The second test starts empty and checks that time-tick and
 * power-disconnected broadcasts make the screen re-read the stored data. Dates come from at(), so
 * they always fall on today, yesterday or the day before, whatever day the test runs.
 */
package com.example.phonebostercharging.ui.chargehistory

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.example.phonebostercharging.Device
import com.example.phonebostercharging.MainActivity
import com.example.phonebostercharging.utils.SharePreferenceUtil
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.Gson
import com.neko.charging.booster.pro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import records.ChargeRecord
import teltevik.ChargeTodayFragment
import teltevik.TwoDaysAgoChartFragment
import teltevik.YesterdayChartFragment
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {

    /**
     * Builds a local-time Date that is daysAgo calendar days back at exactly hour:00:00.000; for
     * example, at(1, 22) is yesterday at 22:00, and at(0, 1) is today at 01:00.
     */
    private fun at(daysAgo: Int, hour: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -daysAgo)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * Runs only the tasks already due on the main looper, without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens history from MainActivity's bottom navigation. */
    private fun openHistory(): HistoryFragment {
        // The framework's clock (DateUtils.isToday) starts at 1970 under Robolectric: set it to now.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Prepared before the activity is built, as in every other test here.
        Device.settings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting the selected item drives the same navigation as a tap on the history icon.
        activity.binding.bottomNavigationView.selectedItemId = R.id.historyFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the initial page is set 10 ms on
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The nav host's primary navigation fragment is its current destination, which at this
        // point is the history screen.
        return host.childFragmentManager.primaryNavigationFragment as HistoryFragment
    }

    /** The chart of a day's page as (hour, level) pairs, after the chart's 00:00 start point. */
    private fun chartOf(history: HistoryFragment, page: Int): List<Pair<Float, Float>>? {
        // smoothScroll false switches the page at once, so a single idle() is enough for its
        // fragment to be created.
        history.binding.viewPager.setCurrentItem(page, false)
        idle()
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its item id,
        // which here equals the page index; page 0 is today, 1 yesterday and 2 the day before.
        val binding = when (val fragment = history.childFragmentManager.findFragmentByTag("f$page")) {
            is ChargeTodayFragment -> fragment.binding
            is YesterdayChartFragment -> fragment.binding
            else -> (fragment as TwoDaysAgoChartFragment).binding
        }
        // Returns null when the chart has no data set at all, which is what an empty history
        // produces.
        val entries = (binding.primary as LineChart).data?.dataSets?.get(0)?.entries ?: return null
        // Every chart begins with a level-0 point that is not one of the stored records.
        assertEquals(0f, entries[0].y)
        // The chart's x is half the hour, so doubling it gives back the record's hour; a 05:00
        // record at 60% comes out as 5f to 60f.
        return entries.drop(1).map { it.x * 2 to it.y }
    }

    /**
     * The records are stored as a single JSON array string under list_level_battery, and that
     * string replaces any earlier list.
     */
    private fun store(vararg records: ChargeRecord) =
        SharePreferenceUtil.getInstance().putString("list_level_battery", Gson().toJson(records.toList()))

    @Test
    fun showsTheStoredStatisticsCountsAndEachDaysChart() {
        val prefs = SharePreferenceUtil.getInstance()
        val fullCharge = at(1, 22)
        prefs.putLong("time_full_charge", fullCharge.time)
        // 5,025,000 ms is 5,025 s, which is 1 h 23 min 45 s, shown as "01:23:45".
        prefs.putLong("duration_charge", 5_025_000L)
        prefs.putInt("quality_charge", 87)
        prefs.putString("type_charge", "AC")
        prefs.putInt("normal_charge", 1)
        prefs.putInt("healthy_charge", 1)
        prefs.putInt("overcharged_charge", 2)
        // Seven records over four days; the one from three days ago falls outside the three pages,
        // so no chart shows it.
        store(
            ChargeRecord(at(0, 1), 40), ChargeRecord(at(0, 5), 60),
            ChargeRecord(at(1, 3), 20), ChargeRecord(at(1, 7), 50), ChargeRecord(at(1, 11), 90),
            ChargeRecord(at(2, 9), 70), ChargeRecord(at(3, 9), 10)
        )

        val history = openHistory()

        val binding = history.binding
        // The full-charge time is shown as a dd/MM/yyyy date, not as an elapsed time.
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(fullCharge), binding.tvTimeSinceLastFullCharge.text.toString())
        assertEquals("01:23:45", binding.tvTimeChargeDuration.text.toString())
        assertEquals("87%", binding.tvQuality.text.toString())
        assertEquals("AC", binding.tvChargeType.text.toString())
        assertEquals(listOf("1", "1", "2"), listOf(binding.tvCountNormal, binding.tvCountHealthy, binding.tvCountOvercharged).map { it.text.toString() })
        // The pie shares are each count over the total of 4: 1 → 25, 1 → 25 and 2 → 50.
        assertEquals(listOf(25f, 25f, 50f), binding.pieChart.data.dataSet.entries.map { it.value })
        assertEquals(View.VISIBLE, binding.imgThumbnailPieChart.visibility)
        assertEquals(0, binding.viewPager.currentItem)

        // Each page holds only its own day's records, in time order; this uses the prefs written
        // above.
        assertEquals(listOf(1f to 40f, 5f to 60f), chartOf(history, 0))
        assertEquals(listOf(3f to 20f, 7f to 50f, 11f to 90f), chartOf(history, 1))
        assertEquals(listOf(9f to 70f), chartOf(history, 2))
    }

    @Test
    fun emptyHistoryThenRefreshesOnTimeTickAndUnplug() {
        val history = openHistory()
        val binding = history.binding
        // With nothing stored the charge type shows "No record", the pie has no data and its
        // thumbnail is hidden.
        assertEquals("No record", binding.tvChargeType.text.toString())
        assertNull(binding.pieChart.data)
        assertEquals(View.GONE, binding.imgThumbnailPieChart.visibility)
        assertNull(chartOf(history, 0))

        // Data written after the screen is open is only picked up once the broadcasts below make
        // it reload.
        store(ChargeRecord(at(0, 3), 35))
        SharePreferenceUtil.getInstance().putInt("healthy_charge", 1)
        val context = RuntimeEnvironment.getApplication()
        context.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        context.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        // Both broadcasts are sent before the looper runs, so their handlers run together in one
        // idle().
        idle()

        assertEquals(listOf(3f to 35f), chartOf(history, 0))
        assertEquals("1", binding.tvCountHealthy.text.toString())
        // Only the healthy count is set, so its share is the whole pie: 0, 100, 0.
        assertEquals(listOf(0f, 100f, 0f), binding.pieChart.data.dataSet.entries.map { it.value })
    }
}
