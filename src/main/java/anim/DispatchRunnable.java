/*
 * Packs many small UI and ad actions into one Runnable: the constructor stores an untyped target
 * and a case number, and run() casts the target to the type that case expects and performs a
 * single action. The actions include laying out and starting guide animations, SDK and preload
 * start-up, ad dismissal and reward callbacks, full-screen setup, text switching, render success
 * or failure reporting, page-stuck detection, JavaScript calls, dislike handling, media view
 * rebuilding and a mediation reward callback. Each caller must pair a case number with a target of
 * the matching type, or the cast throws ClassCastException. Cases 3 and 4 work together through
 * the RotateAnimationListener that case 4 builds around this runnable.
 */
package anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.d_2;

import com.bytedance.sdk.component.adexpress.widget.SlideRightView;
import com.bytedance.sdk.component.adexpress.widget.SlideUpView;
import com.bytedance.sdk.component.adexpress.widget.WriggleGuideAnimationView;
import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageLink2Activity;
import com.bytedance.sdk.openadsdk.api.PAGAdListener;
import com.bytedance.sdk.openadsdk.c.c_2;
import com.bytedance.sdk.openadsdk.common.TTAdDislikeToast;
import com.bytedance.sdk.openadsdk.component.view.OpenScreenAdVideoExpressView;
import com.bytedance.sdk.openadsdk.core.EmptyView;
import com.bytedance.sdk.openadsdk.core.j_2;
import com.bytedance.sdk.openadsdk.core.nativeexpress.BackupView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressVideoView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.ads.mediation.applovin.AppLovinMediationAdapter;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

import app.ads2.AdHelper;
import backup.BackupRenderChecker;
import callbacks.DislikeReportTask;
import app.io.AdUtils;
import controller.BaseVideoController;
import dislike.DislikeTask;
import event.VideoPlayInfo;
import executor.TaskExecutor;
import express.ExpressAdRequest;
import feedback.DislikeCallback;
import app.core.ViewCallbackHandler;
import holder.ActivityHolder;
import init.AdSdkInitializer;
import app.task.BackgroundTask;
import layout.PlayerLayoutHelper;
import listener.TextAnimatorListener;
import logging.Logger;
import pag.PagAdListenerHolder;
import playable.JsResultCallback;
import playable.PageStuckMonitor;
import playable.PlayableJsBridge;
import playable.PlayableLogger;
import preload.Preloader;
import render.ExpressRenderCallback;
import render.ExpressRenderListener;
import monitor.ExpressRenderMonitor;
import render.RenderResult;
import rewardvideo.RewardVideoCallback;
import render.ExpressRenderTask;
import report.VideoEventReporter;
import listener.RewardVideoListener;
import tasks.MainThreadTask;
import textanim.AdTextSwitcher;
import textanim.TextUpdateTask;
import threads.MainHandler;
import uiutils.AdUiUtils;
import app.player.controls.VideoController;
import views.ViewFinder;

import java.util.Objects;
import java.util.Timer;

/**
 * Runs one of several UI and ad callbacks on the given target, chosen by {@link #caseId}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Public and not final; its runtime type must match what the branch for caseId casts it to,
     * and some branches (such as 5) ignore it.
     */
    public Object target;
    /**
     * Any value outside 0 to 27, including negatives, falls to the default branch, which treats
     * the target as an AppLovinMediationAdapter.
     */
    public final int caseId;


    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                SlideRightView slideRightView = (SlideRightView) target;

                // Case 0 places d and f from e's measured size, so it only gives sensible margins
                // after e has been measured; before that, measured sizes read 0 and the top
                // margins become just minus j_2.a(...).
                FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) slideRightView.d.getLayoutParams();
                imageParams.topMargin = (int) ((float) slideRightView.e.getMeasuredHeight() / 2.0f -
                        j_2.a(slideRightView.getContext(), 7.0f));
                // A left margin of minus e's width shifts d one full width of e to the left; for e
                // 120 px wide the margin is -120.
                imageParams.leftMargin = -slideRightView.e.getMeasuredWidth();
                slideRightView.d.setLayoutParams(imageParams);

                FrameLayout.LayoutParams lineParams = (FrameLayout.LayoutParams) slideRightView.f.getLayoutParams();
                lineParams.topMargin = (int) ((float) slideRightView.e.getMeasuredHeight() / 2.0f -
                        j_2.a(slideRightView.getContext(), 5.0f));
                // f starts at e's horizontal midpoint: 120 px wide gives a left margin of 60.
                lineParams.leftMargin = (int) ((float) slideRightView.e.getMeasuredWidth() / 2.0f);
                slideRightView.f.setLayoutParams(lineParams);
                break;

            case 1:
                ((SlideRightView) ((d_2) target).b).h.start();
                break;

            case 2:
                ((SlideUpView) ((d_2) target).b).g.start();
                break;

            case 3:
                // The listener's holder is the DispatchRunnable built in case 4, whose own target
                // is the WriggleGuideAnimationView, so this restarts the same animation on d.
                RotateAnimationListener rotateListener = (RotateAnimationListener) target;
                ((WriggleGuideAnimationView) ((DispatchRunnable) rotateListener.holder).target)
                        .d.startAnimation(rotateListener.animation);
                break;

            case 4:
                WriggleGuideAnimationView wriggleView = (WriggleGuideAnimationView) target;
                // Nothing is started when d is null, so no listener is attached and case 3 is
                // never reached from here.
                if (wriggleView.d != null) {
                    // Rotates from 0 to -35 degrees; pivot type 1 is Animation.RELATIVE_TO_SELF,
                    // so 0.5 and 0.5 place the pivot at the view's center.
                    RotateAnimation rotateAnim = new RotateAnimation(
                            0.0f, -35.0f, 1, 0.5f, 1, 0.5f);
                    rotateAnim.setInterpolator(new LinearInterpolator());
                    rotateAnim.setDuration(1500L);
                    // Passing this lets the listener reach this runnable and, through its target,
                    // the same WriggleGuideAnimationView that case 3 animates again.
                    rotateAnim.setAnimationListener(new RotateAnimationListener(this, rotateAnim, 1));
                    wriggleView.d.startAnimation(rotateAnim);
                }
                break;

            case 5:
                // The target is not read here, so it may be any object or null.
                AdSdkInitializer.start();
                break;

            case 6:
                PagAdListenerHolder holder = (PagAdListenerHolder) target;
                PAGAdListener listener = holder.listener;
                // With no listener registered the dismissal is dropped silently.
                if (listener != null) {
                    listener.onAdDismissed();
                }
                break;

            case 7:
                // Cases 7 and 9 call the same full-screen helper and differ only in the activity
                // class the holder's activity is cast to.
                AdUiUtils.applyFullScreen(((TTAppOpenAdActivity) ((ActivityHolder) target).activity));
                break;

            case 8:
                ((TTBaseVideoActivity) ((ViewCallbackHandler) target).target).s(false, false, false);
                break;

            case 9:
                AdUiUtils.applyFullScreen(((TTBaseVideoActivity) ((ActivityHolder) target).activity));
                break;

            case 10:
                TTRewardVideoActivity rewardActivity = (TTRewardVideoActivity) target;
                // Without a registered listener no reward is reported; otherwise the reward is
                // reported as verified, with player type v0, tag u0, and the last two arguments
                // fixed at 0 and an empty string.
                RewardVideoListener callback = rewardActivity.A0;
                if (callback != null) {
                    RewardVideoCallback rvCallback = (RewardVideoCallback) callback;
                    int playerType = rewardActivity.v0;
                    String videoTag = rewardActivity.u0;
                    rvCallback.onRewardVerify(true, playerType, videoTag, 0, "");
                }
                break;

            case 11:
                // Any exception, including a failed cast, is swallowed, so a failure part-way can
                // leave V set while the later steps are skipped.
                try {
                    ((TTVideoLandingPageLink2Activity) target).V = true;
                    if (((TTVideoLandingPageLink2Activity) target).S != null) {
                        ((TTVideoLandingPageLink2Activity) target).S.d();
                    }

                    ((TTVideoLandingPageLink2Activity) target).U.setVisibility(View.VISIBLE);
                    // The event is sent only while n0 is false, with the time elapsed since m0 in
                    // milliseconds.
                    if (!((TTVideoLandingPageLink2Activity) target).n0) {
                        c_2.f((TTVideoLandingPageLink2Activity) target,
                                ((TTVideoLandingPageLink2Activity) target).q,
                                ((TTVideoLandingPageLink2Activity) target).G,
                                System.currentTimeMillis() - ((TTVideoLandingPageLink2Activity) target).m0,
                                false);
                    }
                } catch (Exception ignored) {
                }
                break;

            case 12:
                ((TTAdDislikeToast) target).setVisibility(View.GONE);
                break;

            case 13:
                AdTextSwitcher adTextAnim = (AdTextSwitcher) target;
                // The AnimatorSet is built only on the first run and reused afterwards, so
                // container heights are read once; a later change in height is not picked up.
                if (adTextAnim.animatorSet == null) {
                    adTextAnim.animatorSet = new AnimatorSet();
                    // The outgoing view slides up from 0 by the container height; with a 100 px
                    // container it ends at -100.
                    AnimatorSet.Builder builder = adTextAnim.animatorSet.play(ObjectAnimator.ofFloat(adTextAnim.outgoingView, "translationY", 0.0f, -adTextAnim.containerView.getHeight()));
                    AdTextSwitcher adAnim = (AdTextSwitcher) target;
                    TextView textView = adAnim.incomingTextView;
                    // The incoming text starts below by the container height plus the dpToPx
                    // result and ends at 0; for 100 px and a dpToPx result of 30 it travels from
                    // 130 to 0.
                    ObjectAnimator incomingAnimator = ObjectAnimator.ofFloat(
                            textView,
                            "translationY",
                            adAnim.containerView.getHeight() + AdUiUtils.dpToPx(adAnim.context, 10.0f, true),
                            0.0f
                    );
                    incomingAnimator.addListener(new TextAnimatorListener(adAnim, textView, 2));
                    builder.with(incomingAnimator);
                    ((AdTextSwitcher) target).animatorSet.setDuration(500L);
                }
                ((AdTextSwitcher) target).animatorSet.start();
                break;

            case 14:
                TextUpdateTask textUpdate = (TextUpdateTask) target;
                textUpdate.textView.setText(textUpdate.text);
                break;

            case 15:
                try {
                    PlayerLayoutHelper layoutHelper = (PlayerLayoutHelper) target;
                    // Position updates are sent only while there is no player or it has not
                    // completed, and only the x coordinate of the anchor's screen location is
                    // passed on.
                    if (layoutHelper.player == null || !layoutHelper.player.isCompleted()) {
                        if (((PlayerLayoutHelper) target).positionListener != null && ((PlayerLayoutHelper) target).anchorView != null) {
                            int[] location = new int[2];
                            ((PlayerLayoutHelper) target).anchorView.getLocationOnScreen(location);
                            ((PlayerLayoutHelper) target).positionListener.onPositionChanged(location[0]);
                        }
                    }
                } catch (Exception ignored) {
                }
                break;

            case 16:
                NativeExpressVideoView videoView = (OpenScreenAdVideoExpressView) target;
                int expressFlag = OpenScreenAdVideoExpressView.x0;
                Objects.requireNonNull(videoView);
                Logger.info("OpenScreenAdVideoExpressView", "sendAdVideoPlayBuffer() called");
                NativeVideoTsView itemVideo = videoView.getExpressVideoView();
                if (itemVideo != null) {
                    VideoController strategy = (VideoController) itemVideo.getNativeVideoController();
                    if (strategy != null) {
                        // Builds a snapshot of start time, current position, total duration and
                        // buffer count and reports it with the video model; nothing is sent when
                        // either the video view or its controller is null.
                        VideoPlayInfo videoInfo = new VideoPlayInfo();
                        videoInfo.startTime = ((BaseVideoController) strategy).startTime;
                        videoInfo.currentPosition = strategy.getCurrentPosition();
                        videoInfo.totalDuration = strategy.getTotalDuration();
                        videoInfo.bufferCount = strategy.getBufferCount();
                        VideoEventReporter.reportPlayBuffer(strategy.getVideoModel(), videoInfo);
                    }
                }
                break;

            case 17:
                EmptyView emptyView = (EmptyView) target;
                com.bytedance.sdk.openadsdk.core.a_2 adHtmlMonitor = emptyView.e;
                // a(f) is called only when e is set; otherwise the case does nothing.
                if (adHtmlMonitor != null) {
                    adHtmlMonitor.a(emptyView.f);
                }
                break;

            case 18:
                ((AdHelper) target).setReady(false);
                break;

            case 19:
                // Here the target must be a Context, which is handed to the preloader.
                Preloader.start((Context) target);
                break;
            case 20:
                // The reported flag makes a second run for the same request do nothing; elapsed
                // time is measured from the request's startTime.
                if (!((ExpressAdRequest) target).reported.get()) {
                    c_2.f(
                            com.bytedance.sdk.openadsdk.core.s.a(),
                            ((ExpressAdRequest) target).materialMeta,
                            ((ExpressAdRequest) target).tag,
                            System.currentTimeMillis() - ((ExpressAdRequest) target).startTime,
                            false
                    );
                    ExpressAdRequest.markReported((ExpressAdRequest) target);
                }
                break;
            case 21:
                ExpressRenderCallback renderCallback = (ExpressRenderCallback) target;
                // The null check guards a null target; failure is reported with the fixed codes
                // 106 and 107.
                if (renderCallback != null) {
                    ((ExpressRenderListener) renderCallback).notifyFailure(106, 107);
                }
                break;
            case 22:
                ExpressRenderTask task = (ExpressRenderTask) target;
                // Once finished is set the task is left untouched; otherwise it either fails with
                // 107, when there is no checker or the checker declines, or switches to the backup
                // view.
                if (!task.finished.get()) {
                    BackupRenderChecker checker = task.backupChecker;
                    boolean needAsyncRender = checker != null && checker.shouldRenderBackup((NativeExpressView) task.expressView);
                    if (!needAsyncRender) {
                        task.renderListener.onRenderFail(107);
                    } else {
                        ExpressRenderMonitor monitor = (ExpressRenderMonitor) task.renderContext.monitor;
                        Objects.requireNonNull(monitor);
                        Logger.info("ExpressRenderEventMonitor", "native success");
                        // The exposure monitor's target is set to TRUE before case 2 of
                        // MainThreadTask is posted, so that task sees the flag when it runs on the
                        // main thread.
                        android.support.v4.media.b_2 exposureMonitor = monitor.eventReporter;
                        exposureMonitor.target = Boolean.TRUE;
                        Objects.requireNonNull(exposureMonitor);
                        MainHandler.get().post(new MainThreadTask(exposureMonitor, 2));
                        // A BackgroundTask records the "native_success" event through the monitor
                        // before the backup view is looked up.
                        ViewFinder.run(new BackgroundTask(monitor, "native_success", 7));

                        // The backup view is found by its tag; if none is present the render still
                        // fails with 107 after the success events were sent.
                        BackupView backupView = (BackupView) task.expressView.findViewWithTag("tt_express_backup_fl_tag_26");
                        task.backupView = backupView;
                        if (backupView != null) {
                            // The result carries the backup view's real width and height and is
                            // marked successful before being passed to onRenderSuccess.
                            RenderResult renderResult = new RenderResult();
                            float width = backupView.getRealWidth();
                            BackupView backupViewRef = task.backupView;
                            float finalWidth = width;
                            float realHeight = 0.0f;
                            if (backupViewRef != null) {
                                realHeight = backupViewRef.getRealHeight();
                            }
                            renderResult.success = true;
                            renderResult.width = finalWidth;
                            renderResult.height = realHeight;
                            task.renderListener.onRenderSuccess(task.backupView, renderResult);
                        } else {
                            task.renderListener.onRenderFail(107);
                        }
                    }
                }
                break;
            case 23:
                NativeVideoTsView videoTsView = (NativeVideoTsView) target;
                boolean state = videoTsView.A;
                Integer cachedValue = NativeVideoTsView.K;
                // Passes the view's A flag and the static K value to the static helper g.
                NativeVideoTsView.g(videoTsView, state, cachedValue);
                break;

            case 24:
                long now = System.currentTimeMillis();
                PageStuckMonitor stuckMonitor = (PageStuckMonitor) target;
                // The page counts as stuck once more than 2000 ms pass since lastActiveTime; for
                // lastActiveTime 10000 and now 12500 the gap is 2500 and the report path runs.
                if (now - stuckMonitor.lastActiveTime > 2000L) {
                    // The executor is shut down before the playable is checked, so that step
                    // happens even when playable is null.
                    stuckMonitor.executor.shutdown();
                    com.bytedance.sdk.openadsdk.j.a_2 n = ((PageStuckMonitor) target).playable;
                    if (n != null) {
                        PlayableLogger.log("Playable_CrashMonitor", "-- Detected that the page is stuck for more than 2s and needs to be reported");
                        // Reports the stuck-page event with null extra data, then cancels the
                        // playable's timer d when one exists.
                        n.k("PL_sdk_page_stuck", null);
                        Timer timer = n.d;
                        if (timer != null) {
                            timer.cancel();
                        }
                    }

                    Objects.requireNonNull((PageStuckMonitor) target);
                }
                break;

            case 25:
                // w may be null, in which case no script runs; otherwise the script result goes to
                // a JsResultCallback that holds this runnable.
                WebView webView = ((com.bytedance.sdk.openadsdk.j.a_2) ((PlayableJsBridge) target).playable).w;
                if (webView != null) {
                    webView.evaluateJavascript("javascript:playable_callJS()", new JsResultCallback(this, 0));
                }
                break;

            case 26:
                DislikeCallback targetB = ((DislikeTask) target).callback;
                if (targetB != null) {
                    // The dislike callback runs first; the report task carrying the message is
                    // queued only when multi-process support is on, and nothing at all happens
                    // when the callback is null.
                    targetB.onDislike();
                    String targetC = ((DislikeTask) target).message;
                    int listViewFlag = TTDislikeListView.h;
                    if (AdUtils.isMultiProcessSupported()) {
                        TaskExecutor.execute(new DislikeReportTask(targetC));
                    }
                }
                break;

            case 27:
                ((MediaView) target).removeAllViews();
                ((MediaView) target).mAdComponentViewApi = null;
                ((MediaView) target).mMediaViewApi =
                        DynamicLoaderFactory.makeLoader(((MediaView) target).mConstructorParams.getContext()).createMediaViewApi();
                ((MediaView) target).attachAdComponentViewApi(((MediaView) target).mMediaViewApi);
                ((MediaView) target).mMediaViewApi.initialize(((MediaView) target).mConstructorParams, (MediaView) target);
                break;

            default:
                AppLovinMediationAdapter mediationAdapter = (AppLovinMediationAdapter) target;
                // Stores whatever onSuccess returns as the rewarded ad callback;
                // mediationAdLoadCallback must already be set or this throws NullPointerException.
                mediationAdapter.rewardedAdCallback = (MediationRewardedAdCallback) mediationAdapter.mediationAdLoadCallback.onSuccess((AppLovinMediationAdapter) target);
                break;
        }
    }

    public DispatchRunnable(Object target, int i) {
        this.target = target;
        this.caseId = i;
    }
}
