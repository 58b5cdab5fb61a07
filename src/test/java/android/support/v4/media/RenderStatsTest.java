/*
 * Drives a b_2 render-stats object with twelve step messages and two timing reports per name. It
 * then idles AppHandler's looper so the queued work runs before the recorded JSON is read back
 * from the object's state and params fields.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import handlers.AppHandler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RenderStatsTest {

    @Test
    public void renderStatsKeepTenStepsAndTheFirstTimingOfEachNameUnlessReplaced() throws Exception {
        b_2 stats = new b_2(1, "express", null);
        // Twelve steps are posted but ten are kept, and the last kept entry is step9, so the list
        // stops accepting after ten rather than dropping the oldest.
        for (int i = 0; i < 12; i++) {
            stats.postMessage("step" + i);
        }
        // For "render" the first report (end 5) survives the second call, while the alternate call
        // for "parse" lets the later report (code 2) replace the earlier one.
        stats.reportTiming("render", 1L, 5L, 0);
        stats.reportTiming("render", 2L, 9L, 1);
        stats.reportTimingAlt("parse", 3L, 4L, 0);
        stats.reportTimingAlt("parse", 6L, 8L, 2);
        // The assertions below read the JSON only after the handler's queued work has run.
        shadowOf(AppHandler.getHandler().getLooper()).idle();

        JSONArray steps = (JSONArray) stats.state;
        assertEquals(10, steps.length());
        assertEquals("step9", steps.getJSONObject(9).getString("name"));
        JSONObject timings = (JSONObject) stats.params;
        assertEquals(1, timings.getInt("webview_source"));
        assertEquals(5L, timings.getJSONObject("render").getLong("end"));
        assertEquals(2, timings.getJSONObject("parse").getInt("code"));
    }
}
