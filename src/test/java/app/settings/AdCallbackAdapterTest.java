/*
 * Covers several roles of one adapter class, each built with a different constructor argument: a
 * parameter map, a byte buffer wrapper, a rewarded ad listener, a mute toggle and a progress
 * starter. Each test builds the object the adapter forwards to, such as a rewarded ad wrapper or a
 * reward video activity created directly rather than launched. It fills only the fields the tested
 * path reads, then calls the adapter and checks the state or callbacks that result.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.component.reward.view.FullInteractionStyleView;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import admodel.AdModel;
import common.TypedHolder;
import interaction.InteractionLayout;
import interaction.InteractionManager;
import pangle.RewardedAdWrapper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdCallbackAdapterTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void parametersSkipEmptyKeysAndMissingValues() {
        AdCallbackAdapter params = new AdCallbackAdapter(11);
        // put2 returns the same adapter so calls can chain; the empty key and the null value are
        // dropped, leaving only rit.
        assertSame(params, params.put2("", 1).put2("slot", null).put2("rit", 7));
        assertEquals(Map.of("rit", 7), params.target);
    }

    @Test
    public void bytesAreWrappedAndTheBufferIsRewoundForEachReader() {
        byte[] bytes = {1, 2, 3};
        // convert wraps the array without copying it, as the later write to bytes[0] showing up in
        // the buffer proves.
        ByteBuffer buffer = (ByteBuffer) new AdCallbackAdapter(9).convert(bytes);
        buffer.get();
        buffer.get();
        // The two reads moved the position to 2; the rewinder sets it back to 0 and returns the
        // same buffer.
        AdCallbackAdapter rewinder = new AdCallbackAdapter(buffer, 10);
        assertSame(buffer, rewinder.rewindAndGet());
        assertEquals(0, buffer.position());
        bytes[0] = 9;
        assertEquals(9, buffer.get());
    }

    @Test
    public void rewardedAdEventsReachTheMediationCallbackInOrder() {
        List<String> events = new ArrayList<>();
        RewardedAdWrapper ad = new RewardedAdWrapper();
        AdCallbackAdapter listener = new AdCallbackAdapter(ad, 15);
        // Shown before any mediation callback is set: the event is dropped without failing, so it
        // records no opened.
        listener.onAdShowed();
        ad.adCallback = new MediationRewardedAdCallback() {
            @Override
            public void onUserEarnedReward(RewardItem reward) {
                events.add("reward " + reward.getAmount() + " " + reward.getType());
            }

            @Override
            public void onAdOpened() {
                events.add("opened");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }

            @Override
            public void reportAdImpression() {
                events.add("impression");
            }

            @Override
            public void reportAdClicked() {
                events.add("clicked");
            }
        };
        // A show reports opened and then impression.
        listener.onAdShowed();
        listener.onAdClicked();
        // The reward's amount and type pass through as 5 and coins.
        listener.onUserEarnedReward(new PAGRewardItem(5, "coins"));
        // Nothing from the failure appears among the recorded events.
        listener.onUserEarnedRewardFail(3, "no reward");
        listener.onAdDismissed();
        assertEquals(List.of("opened", "impression", "clicked", "reward 5 coins", "closed"), events);
    }

    @Test
    public void muteToggleTellsTheStyleViewTheOldStateAndWaitsForPlaybackOfAVideo() {
        TTRewardVideoActivity activity = new TTRewardVideoActivity();
        InteractionLayout layout = new InteractionLayout();
        layout.styleView = new FullInteractionStyleView(context);
        layout.styleView.setIsMute(true);
        activity.X = new InteractionManager();
        activity.X.layoutHolder = new TypedHolder(layout, 0);
        AdCallbackAdapter adapter = new AdCallbackAdapter(activity, 14);

        // The style view, muted beforehand, ends unmuted, while x_2 ends true and s_2 and u both
        // report muted.
        adapter.toggleMute();
        assertFalse(layout.styleView.mute);
        assertTrue(activity.x_2);
        assertTrue(activity.s_2.muted);
        assertTrue(activity.u.muted);

        activity.e_3 = new AdModel();
        activity.e_3.video = true;
        // With a video ad model set, a second toggle turns x_2 back to false while u still reports
        // muted.
        adapter.toggleMute();
        assertFalse(activity.x_2);
        assertTrue(activity.u.muted);
    }

    @Test
    public void progressIsPostedOnlyForAnEnabledAdThatShowsIt() {
        TTRewardVideoActivity activity = new TTRewardVideoActivity();
        AdCallbackAdapter adapter = new AdCallbackAdapter(activity, 13);
        // With no ad model yet, onStart posts nothing.
        adapter.onStart();
        assertFalse(activity.w.hasMessages(800));

        activity.e_3 = new AdModel();
        adapter.onStart();
        // With a default ad model, message 800 is queued on w.
        assertTrue(activity.w.hasMessages(800));

        // Cleared so the next check sees only what the playable case posts.
        activity.w.removeMessages(800);
        activity.e_3.playable = true;
        // A playable ad posts no 800 message.
        adapter.onStart();
        assertFalse(activity.w.hasMessages(800));
    }
}
