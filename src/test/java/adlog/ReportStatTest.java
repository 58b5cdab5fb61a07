/*
 * Checks what ReportStat reports after results are recorded through StatRecorder: success and fail
 * counts, its type, the mean duration of successes, failures counted per error code, and a summary
 * with a count of timings.
 */
package adlog;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportStatTest {

    @Test
    public void recordedResultsGiveMeanSuccessDurationAndFailuresByCode() throws Exception {
        // Success durations 100 and 301 average to 200, so the mean is truncated to a whole
        // number; the failures' durations of 9 are left out, or the mean would be 85.
        ReportStat stat = new ReportStat(1);
        StatRecorder.recordDetailed(stat, true, 0, 100);
        StatRecorder.recordDetailed(stat, true, 0, 301);
        StatRecorder.recordDetailed(stat, false, 5, 9);
        StatRecorder.recordDetailed(stat, false, 5, 9);
        StatRecorder.recordDetailed(stat, false, 7, 9);
        JSONObject json = stat.toJsonWithErrors();
        assertEquals(2, json.getInt("success"));
        assertEquals(3, json.getInt("fail"));
        assertEquals(1, json.getInt("type"));
        assertEquals(200, json.getLong("duration"));
        assertEquals(2, json.getJSONObject("fail_error_code").getInt("5"));
        assertEquals(1, json.getJSONObject("fail_error_code").getInt("7"));
    }

    @Test
    public void withoutSuccessesTheDurationIsZeroAndTheSummaryCountsTimings() throws Exception {
        // With no success the duration is 0 rather than a division by zero, and the summary counts
        // the two recordTime calls as time 2.
        ReportStat stat = new ReportStat(2);
        StatRecorder.recordResult(stat, false);
        StatRecorder.recordTime(stat);
        StatRecorder.recordTime(stat);
        assertEquals(0, stat.toJsonWithErrors().getLong("duration"));
        JSONObject summary = stat.toJsonSummary();
        assertEquals(0, summary.getInt("success"));
        assertEquals(1, summary.getInt("fail"));
        assertEquals(2, summary.getInt("time"));
    }
}
