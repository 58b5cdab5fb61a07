/*
 * Tests the battery history helpers against real shared preferences and a real chart view. Saving
 * appends the current battery_level to a Gson-encoded ChargeRecord list under list_level_battery,
 * stamped at the start of the minute, and a second save in the same minute adds nothing. Saving
 * while no preferences singleton exists throws. Chart setup leaves an empty history without data,
 * and otherwise plots at most one point per two-hour slot on an x axis that counts hours halved
 * from midnight.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.example.phonebostercharging.utils.SharePreferenceUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import records.ChargeRecord;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceUtilsKtTest {

    @After
    public void tearDown() {
        // Clears the shared singleton so no test sees another test's preferences;
        // savingWithoutPreferencesFails depends on it being null here.
        SharePreferenceUtil.instance = null;
    }

    private static List<ChargeRecord> savedHistory(SharePreferenceUtil prefs) {
        // Reads back the raw JSON the helper stored and decodes it with the same list type used to
        // seed it; a missing key decodes to null.
        return new Gson().fromJson(prefs.preferences.getString("list_level_battery", null),
                new TypeToken<List<ChargeRecord>>() {}.getType());
    }

    @Test
    public void savesTheLevelOncePerMinuteAfterTheSavedHistory() throws Exception {
        SharePreferenceUtil prefs = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        SharePreferenceUtil.instance = prefs;
        prefs.putInt("battery_level", 57);
        prefs.putString("list_level_battery", new Gson().toJson(
                Collections.singletonList(new ChargeRecord(new Date(0), 10))));
        // Both saves must fall in the same minute.
        if (Calendar.getInstance().get(Calendar.SECOND) >= 58) {
            // Sleeping 3 s from second 58 or 59 carries both saves and the minute captured below
            // into the next minute together.
            Thread.sleep(3000);
        }
        Calendar minute = Calendar.getInstance();
        // Truncates to the minute to get the timestamp the new record should carry, so
        // 14:07:33.250 becomes 14:07:00.000.
        minute.set(Calendar.SECOND, 0);
        minute.set(Calendar.MILLISECOND, 0);

        DeviceUtilsKt.INSTANCE.saveBatteryLevelHistory();
        // The repeat call lands in the same minute and must not add a third record.
        DeviceUtilsKt.INSTANCE.saveBatteryLevelHistory();

        List<ChargeRecord> history = savedHistory(prefs);
        // The seeded record from the epoch stays first, and the one new record follows it.
        assertEquals(2, history.size());
        assertEquals(10, history.get(0).level);
        assertEquals(57, history.get(1).level);
        assertEquals(minute.getTime(), history.get(1).date);
    }

    @Test
    public void savingWithoutPreferencesFails() {
        // The singleton is null here, as tearDown leaves it, so saving throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, DeviceUtilsKt.INSTANCE::saveBatteryLevelHistory);
    }

    private static ChargeRecord at(int hour, int minute, int level) {
        // Only hour and minute are set: the date is today, and the seconds and milliseconds keep
        // the current clock's values.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return new ChargeRecord(calendar.getTime(), level);
    }

    @Test
    public void chartPlacesEachTwoHourSlotOnceFromMidnight() {
        Application context = RuntimeEnvironment.getApplication();
        LineChart chart = new LineChart(context);
        DeviceUtilsKt.setupBatteryChart(context, chart, new ArrayList<>());
        // An empty history leaves the chart with no data at all.
        assertNull(chart.getData());

        // 09:15 falls in the slot of 08:30 and replaces it; 10:00 opens the next slot.
        DeviceUtilsKt.setupBatteryChart(context, chart, Arrays.asList(at(8, 30, 40), at(9, 15, 45), at(10, 0, 50)));

        List<Entry> entries = new ArrayList<>();
        chart.getData().getDataSets().forEach(set -> entries.addAll(set.getEntries()));
        assertEquals(3, entries.size());
        // The first entry is a zero-level point placed just left of midnight at x -0.01.
        assertEquals(-0.01f, entries.get(0).getX(), 1e-6);
        assertEquals(0f, entries.get(0).getY(), 0f);
        // 09:15 is 9.25 hours, halved to 4.625; its level 45 takes the place of the 40 from 08:30
        // in the 08:00 to 10:00 slot.
        assertEquals(4.625f, entries.get(1).getX(), 1e-6);
        assertEquals(45f, entries.get(1).getY(), 0f);
        // 10:00 gives 10 / 2 = 5, the start of the next slot.
        assertEquals(5f, entries.get(2).getX(), 1e-6);
        assertEquals(50f, entries.get(2).getY(), 0f);
        // The x axis ends at 12, the 24 hours of the day halved, and the level axis ends at 100.
        assertEquals(12f, chart.getXAxis().getAxisMaximum(), 0f);
        assertEquals(100f, chart.getAxisLeft().getAxisMaximum(), 0f);
    }
}
