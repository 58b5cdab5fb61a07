/*
 * Exercises DispatchRunnable, which performs one of many actions on a target object chosen by the
 * integer kind given to its constructor. Each test builds its target with just the fields that
 * kind reads and calls run() directly on the test thread. It then checks the visible effect, such
 * as an animation started, margins set, a callback invoked or an executor shut down. Some kinds
 * are run more than once to show state the target keeps between runs, such as a finished flag or a
 * reused animator set.
 */
package anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.player.controls.VideoController;
import com.bytedance.sdk.component.adexpress.widget.SlideRightView;
import com.bytedance.sdk.component.adexpress.widget.WriggleGuideAnimationView;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.core.nativeexpress.BackupView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import dislike.DislikeTask;
import express.ExpressAdRequest;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import layout.PlayerLayoutHelper;
import monitor.ExpressRenderMonitor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import playable.PageStuckMonitor;
import render.ExpressRenderTask;
import render.RenderCallback;
import render.RenderParams;
import render.RenderResult;
import textanim.AdTextSwitcher;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DispatchRunnableTest {

    /**
     * One set-up activity supplies a window and display resources to the tests; the reward test
     * declares its own local activity instead.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void wriggleGuideTurnsItsIconAndTurnsItAgainAfterEachTurn() {
        WriggleGuideAnimationView guide = new WriggleGuideAnimationView(activity);
        // Kind 4 starts its rotation on guide.d, so that view must be set and attached before
        // run() or there is nothing to animate.
        guide.d = new View(activity);
        guide.addView(guide.d);
        activity.setContentView(guide);
        DispatchRunnable start = new DispatchRunnable(guide, 4);

        start.run();

        RotateAnimation turn = (RotateAnimation) guide.d.getAnimation();
        // The turn lasts 1500 ms; idling the first 100 ms lets it begin, so its start time is
        // fixed before it is compared with the next one.
        assertEquals(1500L, turn.getDuration());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        long firstStart = turn.getStartTime();
        // Its end (RotateAnimationListener, kind 1) posts case 3, which turns the icon again 300 ms later (under
        // Robolectric a view animation ends at its first frame).
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // A later start time shows the rotation was started again, not left finished.
        assertTrue(turn.getStartTime() > firstStart);
    }

    @Test
    public void expressRenderFallsBackToTheBackupViewOnlyWhenTheCheckerTakesIt() {
        List<Object> told = new ArrayList<>();
        RenderCallback callback = new RenderCallback() {
            @Override
            public void onRenderSuccess(View view, RenderResult result) {
                told.add(view);
                told.add(result.width);
                told.add(result.height);
            }

            @Override
            public void onRenderFail(int code) {
                told.add(code);
            }
        };
        NativeExpressView expressView = new NativeExpressView(activity);
        BackupView backup = new BackupView(activity);
        // Kind 22 finds the backup view inside the express view by this tag, and the 320 by 50
        // layout below is the size that success reports as width and height.
        backup.setTag("tt_express_backup_fl_tag_26");
        expressView.addView(backup);
        backup.layout(0, 0, 320, 50);
        android.support.v4.media.b_2 stats = new android.support.v4.media.b_2(1, "express", null);
        RenderParams params = new RenderParams();
        params.monitor = new ExpressRenderMonitor(null, stats);
        ExpressRenderTask task = new ExpressRenderTask();
        task.expressView = expressView;
        task.renderContext = params;
        task.renderListener = callback;

        // No checker: rendering fails with 107.
        new DispatchRunnable(task, 22).run();
        assertEquals(List.of(107), told);

        told.clear();
        // Once the checker accepts the express view, the backup view is the view passed to
        // onRenderSuccess and is also stored as task.backupView.
        task.backupChecker = view -> view == expressView;
        new DispatchRunnable(task, 22).run();
        assertEquals(List.of(backup, 320f, 50f), told);
        assertSame(backup, task.backupView);
        // The render stats are marked as exposed (native success).
        assertEquals(Boolean.TRUE, stats.target);

        told.clear();
        // With finished set, run() returns without calling either callback, so a finished task is
        // not reported again.
        task.finished.set(true);
        new DispatchRunnable(task, 22).run();
        assertTrue(told.isEmpty());
    }

    @Test
    public void slideGuideIsPlacedFromTheMeasuredTrack() {
        SlideRightView guide = new SlideRightView(activity);
        // The track is measured at 200 by 100, so its vertical middle is 50 and its width is 200.
        guide.e.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        float density = activity.getResources().getDisplayMetrics().density;

        new DispatchRunnable(guide, 0).run();

        FrameLayout.LayoutParams hand = (FrameLayout.LayoutParams) guide.d.getLayoutParams();
        FrameLayout.LayoutParams trail = (FrameLayout.LayoutParams) guide.f.getLayoutParams();
        // The hand's top margin is 7 dp above the middle and its left margin is minus one track
        // width, while the trail's top margin is 5 dp above the middle and its left margin is half
        // a width; at density 1 that gives 43, -200, 45 and 100.
        assertEquals((int) (50 - 7 * density), hand.topMargin);
        assertEquals(-200, hand.leftMargin);
        assertEquals((int) (50 - 5 * density), trail.topMargin);
        assertEquals(100, trail.leftMargin);
    }

    @Test
    public void textSwitchSlidesTheOldLineUpAndTheNewOneInFromBelow() {
        FrameLayout container = new FrameLayout(activity);
        container.layout(0, 0, 300, 120);
        AdTextSwitcher switcher = new AdTextSwitcher(activity, container, new TextView(activity), new TextView(activity));
        // The same runnable is kept so that a second run can show whether the animator set is
        // rebuilt.
        DispatchRunnable switchText = new DispatchRunnable(switcher, 13);

        switchText.run();
        android.animation.AnimatorSet set = switcher.animatorSet;
        assertEquals(500L, set.getDuration());
        float density = activity.getResources().getDisplayMetrics().density;
        // The 500 ms set moves the outgoing line from 0 to minus the container height (120), and
        // the incoming line from the height plus 10 dp rounded to pixels down to 0; at density 1
        // the incoming line starts at 130.
        for (Animator child : set.getChildAnimations()) {
            ObjectAnimator move = (ObjectAnimator) child;
            // Setting fractions 0 and 1 reads each animator's start and end values without playing
            // it.
            move.setCurrentFraction(0f);
            float start = (Float) move.getAnimatedValue();
            move.setCurrentFraction(1f);
            float end = (Float) move.getAnimatedValue();
            if (move.getTarget() == switcher.outgoingView) {
                assertEquals(0f, start, 0f);
                assertEquals(-120f, end, 0f);
            } else {
                assertSame(switcher.incomingTextView, move.getTarget());
                assertEquals(120f + Math.round(10 * density), start, 0f);
                assertEquals(0f, end, 0f);
            }
        }
        // After the container shrinks to 60 pixels, the second run keeps the same AnimatorSet
        // instance instead of building a new one.
        container.layout(0, 0, 300, 60);
        switchText.run();
        assertSame(set, switcher.animatorSet);
    }

    @Test
    public void anchorPositionIsReportedUntilThePlayerCompletes() {
        List<Integer> positions = new ArrayList<>();
        PlayerLayoutHelper helper = new PlayerLayoutHelper();
        helper.anchorView = new View(activity);
        helper.positionListener = positions::add;
        // With no player yet, the first run reports one anchor position.
        new DispatchRunnable(helper, 15).run();
        helper.player = new VideoController();
        helper.player.completed = true;
        // Once the player is marked completed, the second run reports nothing, so the list still
        // holds one position.
        new DispatchRunnable(helper, 15).run();
        assertEquals(1, positions.size());
    }

    @Test
    public void pageCountsAsStuckOnlyAfterTwoSecondsWithoutAnswer() {
        PageStuckMonitor monitor = new PageStuckMonitor();
        monitor.executor = Executors.newSingleThreadExecutor();
        monitor.playable = new com.bytedance.sdk.openadsdk.j.a_2();
        monitor.playable.d = new Timer();
        // One second without activity is under the two-second limit, so the executor keeps
        // running.
        monitor.lastActiveTime = System.currentTimeMillis() - 1000;
        new DispatchRunnable(monitor, 24).run();
        assertFalse(monitor.executor.isShutdown());

        // At 2.5 seconds the page counts as stuck: the executor is shut down and the playable's
        // Timer is cancelled, and a cancelled Timer throws IllegalStateException on schedule.
        monitor.lastActiveTime = System.currentTimeMillis() - 2500;
        new DispatchRunnable(monitor, 24).run();
        assertTrue(monitor.executor.isShutdown());
        Timer timer = monitor.playable.d;
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 10));
    }

    @Test
    public void dislikeReachesItsCallbackAndAnExpressAdIsReportedOnce() {
        int[] dislikes = new int[1];
        // Kind 26 calls the task's callback once; a task whose callback is null runs without
        // throwing, and the counter ends at 1.
        new DispatchRunnable(new DislikeTask(() -> dislikes[0]++, "not interested"), 26).run();
        new DispatchRunnable(new DislikeTask(null, "ignored"), 26).run();
        assertEquals(1, dislikes[0]);

        ExpressAdRequest request = new ExpressAdRequest();
        // Kind 20 sets the request's reported flag.
        new DispatchRunnable(request, 20).run();
        assertTrue(request.reported.get());
    }

    @Test
    public void verifiedRewardCarriesThePlayerTypeAndVideoTag() {
        TTRewardVideoActivity activity = new TTRewardVideoActivity();
        List<String> calls = new ArrayList<>();
        // The callback records its five arguments joined by spaces, so the empty message leaves a
        // trailing space.
        activity.A0 = (rewardvideo.RewardVideoCallback) (verified, amount, name, code, message) ->
                calls.add(verified + " " + amount + " " + name + " " + code + " " + message);
        activity.v0 = 2;
        activity.u0 = "tag";
        // Kind 10 reports a verified reward that takes its amount from v0 and its name from u0,
        // with code 0 and an empty message.
        new DispatchRunnable(activity, 10).run();
        assertEquals(List.of("true 2 tag 0 "), calls);
    }
}
