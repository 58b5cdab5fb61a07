package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.ImageView;
import android.widget.TextView;

import com.neko.charging.booster.pro.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import handlers.AppHandler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationBindingTest {

    @Test
    public void notificationScreenShowsTheBindingsRootWithItsCloseImageAndOptimizeText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // As NotificationActivity.onCreate builds its screen.
        b_2 binding = b_2.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRootLayout());

        assertEquals(6, binding.mode);
        assertSame(activity.findViewById(R.id.imgClose), (ImageView) binding.target);
        assertSame(activity.findViewById(R.id.tvOptimize), (TextView) binding.state);
        assertEquals(activity.getString(R.string.optimize), ((TextView) binding.state).getText().toString());
    }

    @Test
    public void renderStatsKeepTenStepsAndTheFirstTimingOfEachNameUnlessReplaced() throws Exception {
        b_2 stats = new b_2(1, "express", null);
        for (int i = 0; i < 12; i++) {
            stats.postMessage("step" + i);
        }
        stats.reportTiming("render", 1L, 5L, 0);
        stats.reportTiming("render", 2L, 9L, 1);
        stats.reportTimingAlt("parse", 3L, 4L, 0);
        stats.reportTimingAlt("parse", 6L, 8L, 2);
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
