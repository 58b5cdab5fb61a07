/*
 * Drives a JavaScript bridge method that skips part of a playable ad. Each test calls it with a
 * JSON request, then checks the JSON answer and the durations passed to the page's callback. Each
 * page carries either a settings JSON with easy_playable_skip_duration or no playable settings,
 * and a callback that records every duration it receives. The answer's reduce_duration is the
 * configured skip, capped or replaced as the cases show, and code is -1 when the request sets
 * finish to 0.
 */
package app.jsbridge;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bytedance.sdk.openadsdk.core.u_2;

import i8.p_2;

import j8.o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayableSkipMethodTest {
    private final List<Integer> skips = new ArrayList<>();

    private u_2 page(Integer skipDuration) throws Exception {
        u_2 page = new u_2();
        page.n = new p_2();
        // A null skipDuration leaves the page without any playable settings.
        if (skipDuration != null) {
            page.n.u0 = new JSONObject().put("easy_playable_skip_duration", skipDuration);
        }
        page.p = new o() {
            @Override
            public void b() {
            }

            @Override
            public void b(int reduceDuration) {
                skips.add(reduceDuration);
            }
        };
        return page;
    }

    private static JSONObject call(u_2 page, String request) throws Exception {
        // The second argument is passed as null.
        return (JSONObject) new PlayableSkipMethod(page).a(new JSONObject(request), null);
    }

    @Test
    public void finishSkipsThePlayableByTheRequestCappedAtTheConfiguredSkip() throws Exception {
        JSONObject answer = call(page(5), "{\"reduce_duration\":10}");
        assertEquals(0, answer.getInt("code"));
        // The request asked for 10, but the configured 5 caps it, and the callback received 5.
        assertEquals(5, answer.getInt("reduce_duration"));
        assertEquals("[5]", skips.toString());
    }

    @Test
    public void withoutFinishNothingIsSkippedButTheDurationIsStillAnswered() throws Exception {
        JSONObject answer = call(page(5), "{\"finish\":0}");
        // finish 0 means no skip: code is -1 and the callback is not called, yet the configured 5
        // is still reported.
        assertEquals(-1, answer.getInt("code"));
        assertEquals(5, answer.getInt("reduce_duration"));
        assertEquals(0, skips.size());
    }

    @Test
    public void negativeValuesFallBackToZeroOrToTheRequest() throws Exception {
        // With a negative configured skip, a request without a value gives 0, and a request for 8
        // is used as it stands.
        assertEquals(0, call(page(-2), "{}").getInt("reduce_duration"));
        assertEquals(8, call(page(-2), "{\"reduce_duration\":8}").getInt("reduce_duration"));
        // an ad without playable settings allows no skip
        assertEquals(0, call(page(null), "{\"reduce_duration\":3}").getInt("reduce_duration"));
        // All three calls invoked the callback, each with its answered duration, in order.
        assertEquals("[0, 8, 0]", skips.toString());
    }

    @Test
    public void aCollectedPageGetsAnEmptyAnswer() throws Exception {
        // A null page gives a JSONObject with no keys.
        assertEquals(0, call(null, "{\"reduce_duration\":3}").length());
    }
}
