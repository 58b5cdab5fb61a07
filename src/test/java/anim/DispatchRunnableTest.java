package anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.component.adexpress.widget.SlideRightView;
import com.bytedance.sdk.component.adexpress.widget.WriggleGuideAnimationView;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dislike.DislikeTask;
import express.ExpressAdRequest;
import layout.PlayerLayoutHelper;
import playable.PageStuckMonitor;
import render.ExpressRenderTask;
import render.RenderCallback;
import render.RenderResult;
import textanim.AdTextSwitcher;
import app.player.controls.VideoController;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DispatchRunnableTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void slideGuideIsPlacedFromTheMeasuredTrack() {
        SlideRightView guide = new SlideRightView(context);
        guide.e.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        float density = context.getResources().getDisplayMetrics().density;

        new DispatchRunnable(guide, 0).run();

        FrameLayout.LayoutParams hand = (FrameLayout.LayoutParams) guide.d.getLayoutParams();
        FrameLayout.LayoutParams trail = (FrameLayout.LayoutParams) guide.f.getLayoutParams();
        assertEquals((int) (50 - 7 * density), hand.topMargin);
        assertEquals(-200, hand.leftMargin);
        assertEquals((int) (50 - 5 * density), trail.topMargin);
        assertEquals(100, trail.leftMargin);

        guide.h.play(ValueAnimator.ofFloat(0f, 1f).setDuration(1000));
        new DispatchRunnable(new androidx.appcompat.widget.d_2(guide, 3), 1).run();
        assertTrue(guide.h.isStarted());
    }

    @Test
    public void wriggleGuideRocksItsImageAndRestartsItWhenTheRockEnds() {
        WriggleGuideAnimationView guide = new WriggleGuideAnimationView(context);
        guide.d = new View(context);
        new DispatchRunnable(guide, 4).run();

        Animation rock = guide.d.getAnimation();
        assertTrue(rock instanceof RotateAnimation);
        assertEquals(1500L, rock.getDuration());
        guide.d.clearAnimation();
        new DispatchRunnable(new RotateAnimationListener(new DispatchRunnable(guide, 4), (RotateAnimation) rock, 1), 3).run();
        assertSame(rock, guide.d.getAnimation());

        WriggleGuideAnimationView empty = new WriggleGuideAnimationView(context);
        new DispatchRunnable(empty, 4).run();
        assertNull(empty.d);
    }

    @Test
    public void textSwitchSlidesTheOldLineUpAndTheNewOneInFromBelow() {
        FrameLayout container = new FrameLayout(context);
        container.layout(0, 0, 300, 120);
        AdTextSwitcher switcher = new AdTextSwitcher(context, container, new TextView(context), new TextView(context));
        DispatchRunnable switchText = new DispatchRunnable(switcher, 13);

        switchText.run();
        android.animation.AnimatorSet set = switcher.animatorSet;
        assertEquals(500L, set.getDuration());
        float density = context.getResources().getDisplayMetrics().density;
        for (Animator child : set.getChildAnimations()) {
            ObjectAnimator move = (ObjectAnimator) child;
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
        container.layout(0, 0, 300, 60);
        switchText.run();
        assertSame(set, switcher.animatorSet);
    }

    @Test
    public void anchorPositionIsReportedUntilThePlayerCompletes() {
        List<Integer> positions = new ArrayList<>();
        PlayerLayoutHelper helper = new PlayerLayoutHelper();
        helper.anchorView = new View(context);
        helper.positionListener = positions::add;
        new DispatchRunnable(helper, 15).run();
        helper.player = new VideoController();
        helper.player.completed = true;
        new DispatchRunnable(helper, 15).run();
        assertEquals(1, positions.size());
    }

    @Test
    public void pageCountsAsStuckOnlyAfterTwoSecondsWithoutAnswer() {
        PageStuckMonitor monitor = new PageStuckMonitor();
        monitor.executor = Executors.newSingleThreadExecutor();
        monitor.playable = new com.bytedance.sdk.openadsdk.j.a_2();
        monitor.playable.d = new Timer();
        monitor.lastActiveTime = System.currentTimeMillis() - 1000;
        new DispatchRunnable(monitor, 24).run();
        assertFalse(monitor.executor.isShutdown());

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
        new DispatchRunnable(new DislikeTask(() -> dislikes[0]++, "not interested"), 26).run();
        new DispatchRunnable(new DislikeTask(null, "ignored"), 26).run();
        assertEquals(1, dislikes[0]);

        ExpressAdRequest request = new ExpressAdRequest();
        new DispatchRunnable(request, 20).run();
        assertTrue(request.reported.get());
    }

    @Test
    public void renderWithoutABackupFailsWith107AndAFinishedOneStaysQuiet() {
        List<Integer> failures = new ArrayList<>();
        ExpressRenderTask task = new ExpressRenderTask();
        task.expressView = new FrameLayout(context);
        task.renderListener = new RenderCallback() {
            @Override
            public void onRenderSuccess(View view, RenderResult result) {
            }

            @Override
            public void onRenderFail(int code) {
                failures.add(code);
            }
        };
        new DispatchRunnable(task, 22).run();
        task.finished.set(true);
        new DispatchRunnable(task, 22).run();
        assertEquals(List.of(107), failures);
    }

    @Test
    public void verifiedRewardCarriesThePlayerTypeAndVideoTag() {
        TTRewardVideoActivity activity = new TTRewardVideoActivity();
        List<String> calls = new ArrayList<>();
        activity.A0 = (rewardvideo.RewardVideoCallback) (verified, amount, name, code, message) ->
                calls.add(verified + " " + amount + " " + name + " " + code + " " + message);
        activity.v0 = 2;
        activity.u0 = "tag";
        new DispatchRunnable(activity, 10).run();
        assertEquals(List.of("true 2 tag 0 "), calls);
    }
}
