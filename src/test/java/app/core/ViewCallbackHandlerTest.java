/*
 * Exercises ViewCallbackHandler, whose behaviour is chosen by the integer kind given with its
 * target. Its kinds cover keys for strings, error events, reward results, click tagging, a failed
 * end card, a consent screen and bottom-navigation reselection. Each test fills only the fields
 * its kind reads and checks the result on the target or on the value returned.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import admodel.AdModel;
import app.util.RewardResult;
import click.ClickEvent;
import i8.LoadStats;
import rewardvideo.RewardVideoCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewCallbackHandlerTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void keyOfAStringIsItsSha256AndIsCachedPerString() {
        // Kind 14 keeps computed keys in a WeakHashMap held as target, so a repeat lookup returns
        // the same String instance and the map holds it under the original string.
        ViewCallbackHandler keys = new ViewCallbackHandler(14);
        String key = keys.getCachedValue("https://example.com/a.png");
        assertEquals(64, key.length());
        assertSame(key, keys.getCachedValue("https://example.com/a.png"));
        assertEquals(key, ((WeakHashMap) keys.target).get("https://example.com/a.png"));
    }

    @Test
    public void errorEventListsUnusableMaterialsOnlyWhenThereAreSome() throws Exception {
        LoadStats stats = new LoadStats();
        stats.from = 2;
        stats.errorCode = 20001;
        stats.serverResponse = "{}";
        AdSlot slot = new AdSlot("rit");
        slot.setDurationSlotType(3);
        stats.adSlot = slot;
        stats.unavailableCodes = new ArrayList();

        // With an empty unavailable-code list the event, named rd_client_custom_error, takes the
        // slot's duration type 3 into f, and its JSON payload k leaves out
        // mate_unavailable_code_list.
        com.bytedance.sdk.openadsdk.h.a.b_2 plain = new ViewCallbackHandler(stats, 0).createEvent();
        assertEquals("rd_client_custom_error", plain.a);
        assertEquals(3, plain.f);
        assertFalse(new JSONObject(plain.k).has("mate_unavailable_code_list"));

        // Once codes 4 and 5 are present, the list is written as the string "[4,5]" next to
        // err_code 20001.
        stats.unavailableCodes.addAll(Arrays.asList(4, 5));
        JSONObject listed = new JSONObject(new ViewCallbackHandler(stats, 0).createEvent().k);
        assertEquals("[4,5]", listed.getString("mate_unavailable_code_list"));
        assertEquals(20001, listed.getInt("err_code"));

        // With no stats, kind 20 marks PlayablePlugin_is_null as true in the payload.
        assertTrue(new JSONObject(new ViewCallbackHandler(null, 20).createEvent().k).getBoolean("PlayablePlugin_is_null"));
    }

    @Test
    public void rewardOutcomesReachTheActivityListener() {
        TTRewardVideoActivity activity = new TTRewardVideoActivity();
        List<String> calls = new ArrayList<>();
        activity.A0 = (RewardVideoCallback) (verified, amount, name, code, message) ->
                calls.add(verified + " " + amount + " " + name + " " + code + " " + message);
        // Kind 18 forwards failures and verified rewards to the activity's A0 callback.
        ViewCallbackHandler handler = new ViewCallbackHandler(activity, 18);

        handler.onAdFail(40001, "server busy");
        handler.handleRewardVerify(new RewardResult(true, new androidx.recyclerview.widget.c0_2(10, "coins")));
        // The failure is delivered at once, but the reward only after the main looper is idled, so
        // the log holds one call until then.
        assertEquals(1, calls.size());
        ShadowLooper.idleMainLooper();
        // The failure carries false, amount 0, an empty name, code 40001 and its message; the
        // reward carries 10 coins and code 0.
        assertEquals(List.of("false 0  40001 server busy", "true 10 coins 0 "), calls);
    }

    @Test
    public void clickAreaEventNamesTheCreativeAndTheScene() {
        ClickEvent event = new ClickEvent();
        AdModel material = new AdModel();
        material.clickArea = 2;
        material.video = true;
        // A video material with click area 2 is tagged video_normal_ad with scene 1.
        ViewCallbackHandler.trackClickArea(event, material);
        assertEquals("video_normal_ad", event.params.get("openad_creative_type"));
        assertEquals(1, event.params.get("click_scence"));
        material.playable = true;
        // Marking the material playable as well changes the scene to 3, so the playable case takes
        // precedence over the video case.
        ViewCallbackHandler.trackClickArea(event, material);
        assertEquals(3, event.params.get("click_scence"));
    }

    @Test
    public void failedEndCardMarksTheVideoRenderedOnlyForNonStandaloneAds() {
        TTBaseVideoActivity activity = new TTBaseVideoActivity();
        activity.e_3 = new AdModel();
        // Kind 4 on a failed end-card render sets u.rendered and gives r a handler when the
        // material is not standalone.
        new ViewCallbackHandler(activity, 4).onRenderFail(new FrameLayout(context), "", 107);
        assertTrue(activity.u.rendered);
        assertTrue(activity.r.handler != null);

        TTBaseVideoActivity standalone = new TTBaseVideoActivity();
        standalone.e_3 = new AdModel();
        standalone.e_3.standalone = true;
        // With standalone set, the same failure leaves u.rendered false.
        new ViewCallbackHandler(standalone, 4).onRenderFail(new FrameLayout(context), "", 107);
        assertFalse(standalone.u.rendered);
    }

    @Test
    public void consentScreenSetsGdprAndCloses() {
        TTDelegateActivity activity = new TTDelegateActivity();
        activity.d = new Dialog(context);
        // Kind 0 also serves the error event above; here start() on a TTDelegateActivity with its
        // dialog set makes TTAdSdk.getGdpr() return 1 and finishes the activity.
        new ViewCallbackHandler(activity, 0).start();
        assertEquals(1, TTAdSdk.getGdpr());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reselectingTheSelectedBottomItemOnlyTellsTheReselectListener() {
        BottomNavigationView bar = new BottomNavigationView(
                new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light));
        MenuItem home = bar.getMenu().add(0, 1, 0, "home");
        List<MenuItem> reselected = new ArrayList<>();
        bar.setOnItemReselectedListener(reselected::add);
        ViewCallbackHandler callback = new ViewCallbackHandler(bar, 21);

        // Selecting the already-selected item calls the reselect listener with it and returns
        // true.
        assertTrue(callback.onMenuItemSelected(null, home));
        assertEquals(List.of(home), reselected);
        bar.setOnItemReselectedListener(null);
        // With no reselect listener, the same selection returns false.
        assertFalse(callback.onMenuItemSelected(null, home));
    }
}
