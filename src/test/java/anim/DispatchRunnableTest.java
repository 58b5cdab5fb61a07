package anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.d_2;

import com.bytedance.sdk.component.adexpress.widget.SlideUpView;
import com.bytedance.sdk.component.adexpress.widget.WriggleGuideAnimationView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.BackupView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import monitor.ExpressRenderMonitor;
import render.RenderCallback;
import render.RenderParams;
import render.RenderResult;
import render.ExpressRenderTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DispatchRunnableTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void wriggleGuideTurnsItsIconAndTurnsItAgainAfterEachTurn() {
        WriggleGuideAnimationView guide = new WriggleGuideAnimationView(activity);
        guide.d = new View(activity);
        guide.addView(guide.d);
        activity.setContentView(guide);
        DispatchRunnable start = new DispatchRunnable(guide, 4);

        start.run();

        RotateAnimation turn = (RotateAnimation) guide.d.getAnimation();
        assertEquals(1500L, turn.getDuration());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        long firstStart = turn.getStartTime();
        // Its end (RotateAnimationListener, kind 1) posts case 3, which turns the icon again 300 ms later (under
        // Robolectric a view animation ends at its first frame).
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(turn.getStartTime() > firstStart);
    }

    @Test
    public void slideGuideIsReplayedHalfASecondAfterItEndsOnlyWhileOnScreen() {
        SlideUpView onScreen = new SlideUpView(activity);
        SlideUpView offScreen = new SlideUpView(activity);
        activity.setContentView(onScreen);
        List<SlideUpView> started = new ArrayList<>();
        for (SlideUpView view : new SlideUpView[] {onScreen, offScreen}) {
            view.g.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    started.add(view);
                }
            });
            // Kind 4 is the slide-up guide: its end posts DispatchRunnable case 2, which starts g again.
            new d_2(view, 4).onAnimationEnd(view.g);
        }

        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertTrue(started.isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(List.of(onScreen), started);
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
        task.backupChecker = view -> view == expressView;
        new DispatchRunnable(task, 22).run();
        assertEquals(List.of(backup, 320f, 50f), told);
        assertSame(backup, task.backupView);
        // The render stats are marked as exposed (native success).
        assertEquals(Boolean.TRUE, stats.target);

        told.clear();
        task.finished.set(true);
        new DispatchRunnable(task, 22).run();
        assertTrue(told.isEmpty());
    }
}
