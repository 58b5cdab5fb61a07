/*
 * Routes video-player events and playable-ad commands to the ad activity that hosts the player,
 * picking the branch from an integer activityType fixed at construction: 0 app-open, 1 base video,
 * 2 full-screen express, 3 full-screen, 4 reward express and 5 reward, as the casts in each switch
 * show. Player-level methods read and write the VideoPlayerManager held in the activity's s_2
 * field. Timeout, completion and error share one sequence: remove pending messages with code 300,
 * call c(), then call s(...) when B() is true or otherwise finish. Progress updates recompute the
 * remaining seconds into y, drive the countdown and skip controls, and end the ad once y reaches
 * zero.
 */
package app.ad.video;

import android.app.Activity;
import android.view.View;

import app.ads.appopen.AppOpenAdHolder;
import ad.render.DynamicLayoutHelper;
import callback.VideoPlayerCallback;
import config.RewardConfig;
import config.SdkSettings;
import interact.PlayableVideoController;
import layout.ExpressRenderHelper;
import layout.VideoBarHelper;
import listener.RewardVideoListener;
import logging.Logger;
import material.EndCardRules;
import material.ExpressRules;
import media.MediaPlayerWrapper;
import player.VideoPlayerManager;
import reward.RewardVideoListenerAdapter;
import strings.StringUtil;
import app.io.AdUtils;

import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenExpressVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardExpressVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageLink2Activity;
import com.bytedance.sdk.openadsdk.component.reward.top.TopLayoutDislike2;
import com.bytedance.sdk.openadsdk.component.reward.top.TopProxyLayout;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

import java.util.Objects;

/**
 * One object serves both the player callback and the playable controller, so both interfaces reach
 * the same activity fields.
 */
public final class VideoPlaybackCallback implements VideoPlayerCallback, PlayableVideoController {
  /**
   * Every method except the constructor casts this to a concrete activity class. A mismatch
   * between the activity and activityType only shows up as a ClassCastException on the first call
   * that uses it.
   */
  public final Activity activity;
  /**
   * Only onTimeOut has a case for 1. onComplete2 and onError2 ignore 1 and any unknown value,
   * while onProgressUpdate sends every value without a case to the landing-page branch.
   */
  public final int activityType;

  /**
   * Neither argument is validated; the pairing of activity and type is trusted as given.
   */
  public VideoPlaybackCallback(Activity activity, int activityType) {
    this.activityType = activityType;
    this.activity = activity;
  }

  /**
   * When z differs from the activity's x_2 flag, this clicks the dislike view nested in the top
   * layout, so the view's own click handler runs exactly as for a user tap. Each level of nesting
   * is null-checked, so a missing layout, dislike layout or view makes the call a no-op. Casting a
   * null view succeeds in Java, so the check after the cast still works.
   */
  @Override
  public final void onFocusChanged(boolean z) {
    TTBaseVideoActivity baseActivity = (TTBaseVideoActivity) activity;
    if (baseActivity.x_2 != z) {
      View view = baseActivity.q.topLayout;
      TopProxyLayout topLayout = (TopProxyLayout) view;
      if (view != null) {
        TopLayoutDislike2 dislikeLayout = topLayout.c;
        if (dislikeLayout != null) {
          View dislikeView = dislikeLayout.d;
          if (dislikeView != null) {
            dislikeView.performClick();
          }
        }
      }
    }
  }

  /**
   * Command codes: 2 pauses, 3 resumes or restarts, 4 releases the media player, 1 and 5 start
   * playback only when the player is idle, and any other value returns. For example, i = 1 skips
   * the whole chain and goes straight to the idle check; i = 5 passes every else-if and falls out
   * of the block to the same check.
   */
  @Override
  public final void onPlayerCommand(int i) {
    if (i != 1) {
      if (i == 2) {
        // pausedByUser is set before pausing, and command 3 clears it. requireNonNull sits outside
        // the try, so a null manager throws NullPointerException to the caller, while player
        // exceptions inside the try are only logged.
        VideoPlayerManager pauseManager = ((TTBaseVideoActivity) activity).s_2;
        Objects.requireNonNull(pauseManager);
        try {
          if (pauseManager.isPlaying()) {
            pauseManager.pausedByUser = true;
            pauseManager.pause();
          }
        } catch (Throwable error) {
          Logger.warn("TTBaseVideoActivity", StringUtil.newBuilder("onPause throw Exception :").append(error.getMessage()).toString());
        }
        return;
      } else if (i == 3) {
        // A manager flagged pendingRestart is reset and restarted with the current activity.
        // Otherwise only a paused player is resumed, and a playing or idle one is left unchanged.
        TTBaseVideoActivity baseActivity = (TTBaseVideoActivity) activity;
        VideoPlayerManager resumeManager = baseActivity.s_2;
        if (!baseActivity.B.get()) {
          ((TTBaseVideoActivity) activity).E.get();
        }
        TTBaseVideoActivity currentActivity = (TTBaseVideoActivity) activity;
        Objects.requireNonNull(resumeManager);
        try {
          resumeManager.pausedByUser = false;
          if (!resumeManager.pendingRestart) {
            if (resumeManager.isPaused()) {
              resumeManager.resume();
            }
          } else {
            resumeManager.resetPlayer();
            resumeManager.restart(currentActivity);
          }
        } catch (Throwable error) {
          Logger.warn("TTBaseVideoActivity", StringUtil.newBuilder("onContinue throw Exception :").append(error.getMessage()).toString());
        }
        return;
      } else if (i == 4) {
        // Nulling the field after release lets getPlayState and a repeated command 4 see that no
        // player exists. If the player is already null, the command does nothing.
        VideoPlayerManager releaseManager = ((TTBaseVideoActivity) activity).s_2;
        MediaPlayerWrapper mediaPlayer = releaseManager.mediaPlayer;
        if (mediaPlayer == null) {
          return;
        }
        mediaPlayer.release();
        releaseManager.mediaPlayer = null;
        return;
      } else if (i != 5) {
        return;
      }
    }
    // Calls a(0L, false) only when the player is neither playing nor paused, so repeated 1 or 5
    // commands leave an active or paused video alone.
    if (!((TTBaseVideoActivity) activity).s_2.isPlaying() && !((TTBaseVideoActivity) activity).s_2.isPaused()) {
      ((TTBaseVideoActivity) activity).a(0L, false);
    }
  }

  /**
   * Triggers the skip button's own click handler in o_2 instead of duplicating its logic. It is a
   * no-op when the bar helper or its button is missing.
   */
  @Override
  public final void clickSkipButton() {
    VideoBarHelper barHelper = ((TTBaseVideoActivity) activity).o_2;
    if (barHelper != null) {
      View skipButton = barHelper.skipButton;
      if (skipButton != null) {
        skipButton.performClick();
      }
    }
  }

  /**
   * Stores the value into the activity's p0 field unchanged, with no range check.
   */
  @Override
  public final void setPlayPosition(int i) {
    ((TTBaseVideoActivity) activity).p0 = i;
  }

  // 4: error, 5: complete, 1: player loading, 2: playing, 3: otherwise
  @Override
  public final int getPlayState() {
    // The order of checks decides the result: the error flag beats the completed flag, and both
    // beat any player state. With errorOccurred and completed both true the result is 4; with only
    // completed true it is 5, even if the player still reports playing. r is dereferenced without
    // a null check.
    TTBaseVideoActivity baseActivity = (TTBaseVideoActivity) activity;
    final ExpressRenderHelper renderHelper = baseActivity.r;
    if (renderHelper.errorOccurred) {
      return 4;
    }
    if (renderHelper.completed) {
      return 5;
    }
    // After command 4 the media player is null, so the loading test is skipped and the play-state
    // checks decide.
    MediaPlayerWrapper mediaPlayer = baseActivity.s_2.mediaPlayer;
    if (mediaPlayer != null && mediaPlayer.loading) {
      return 1;
    }
    if (((TTBaseVideoActivity) activity).s_2.isPlaying()) {
      return 2;
    }
    ((TTBaseVideoActivity) activity).s_2.isPaused();
    // Paused and idle both end here, so callers cannot tell them apart through this value.
    return 3;
  }

  /**
   * Delegates the whole teardown to the activity's d().
   */
  @Override
  public final void release() {
    ((TTBaseVideoActivity) activity).d();
  }

  /**
   * onProgressUpdate writes this field: cases 3 and 5 on every tick where B is unset, cases 2 and
   * 4 only while the player is playing. The app-open branch writes h.currentPosition instead, so
   * this value does not advance for type 0.
   */
  @Override
  public final long getCurrentPosition() {
    return ((TTBaseVideoActivity) activity).s_2.currentPosition;
  }

  /**
   * Ends the ad when the player times out. The action depends on the activity kind; unknown types
   * are ignored.
   */
  @Override
  public final void onTimeOut() {
    switch (activityType) {
      case 0:
        {
          // The app-open branch calls o() and then finishes, the same sequence onError2 uses for
          // type 0.
          Logger.debug("TTAppOpenAdActivity", "open_ad", "onTimeOut");
          TTAppOpenAdActivity appOpenActivity = (TTAppOpenAdActivity) activity;
          AppOpenAdHolder adHolder = TTAppOpenAdActivity.N;
          appOpenActivity.o();
          ((TTAppOpenAdActivity) activity).finish();
        }
        return;
      // The base activity hands the timeout to handleTimeout on its q layout and skips the player
      // report and stop done for types 2 to 5.
      case 1:
        ((TTBaseVideoActivity) activity).q.handleTimeout();
        return;
      case 2:
        // Types 2 to 5 share this sequence. Types 2 and 4 pass (false, false, false) to s, while
        // types 3 and 5 pass (false, true, false). finish() only asks Android to close the
        // activity, so s_2 is still reachable for the report and stop that follow.
        TTFullScreenExpressVideoActivity expressActivity = ((TTFullScreenExpressVideoActivity) activity);
        expressActivity.w.removeMessages(300);
        expressActivity.c();
        Logger.debug("TTFullScreenExpressVideoActivity", "fullscreen_interstitial_ad", "onTimeOut、、、、、、、、");
        if (expressActivity.B()) {
          ((TTFullScreenExpressVideoActivity) activity).s(false, false, false);
        } else {
          ((TTFullScreenExpressVideoActivity) activity).finish();
        }
        // Both reportPlayEnd arguments are 1 when playback never started and 0 otherwise. A
        // timeout before the first frame reports (1, 1); a timeout mid-video reports (0, 0). stop
        // runs after the report, so isPlayStarted reflects the state before stopping.
        VideoPlayerManager expressPlayer = ((TTFullScreenExpressVideoActivity) activity).s_2;
        expressPlayer.reportPlayEnd(!expressPlayer.isPlayStarted() ? 1 : 0, !((TTFullScreenExpressVideoActivity) activity).s_2.isPlayStarted() ? 1 : 0);
        ((TTFullScreenExpressVideoActivity) activity).s_2.stop();
        return;
      case 3:
        // Same sequence as type 2, apart from the second s argument.
        TTFullScreenVideoActivity fullScreenActivity = (TTFullScreenVideoActivity) activity;
        fullScreenActivity.w.removeMessages(300);
        fullScreenActivity.c();
        Logger.debug("TTFullScreenVideoActivity", "fullscreen_interstitial_ad", "onTimeOut、、、、、、、、");
        if (fullScreenActivity.B()) {
          ((TTFullScreenVideoActivity) activity).s(false, true, false);
        } else {
          ((TTFullScreenVideoActivity) activity).finish();
        }
        VideoPlayerManager fullScreenPlayer = ((TTFullScreenVideoActivity) activity).s_2;
        fullScreenPlayer.reportPlayEnd(!fullScreenPlayer.isPlayStarted() ? 1 : 0, !((TTFullScreenVideoActivity) activity).s_2.isPlayStarted() ? 1 : 0);
        ((TTFullScreenVideoActivity) activity).s_2.stop();
        return;
      case 4:
        // Same sequence as type 2, including the all-false arguments to s.
        TTRewardExpressVideoActivity rewardExpressActivity = (TTRewardExpressVideoActivity) activity;
        rewardExpressActivity.w.removeMessages(300);
        rewardExpressActivity.c();
        if (rewardExpressActivity.B()) {
          ((TTRewardExpressVideoActivity) activity).s(false, false, false);
        } else {
          ((TTRewardExpressVideoActivity) activity).finish();
        }
        VideoPlayerManager rewardExpressPlayer = ((TTRewardExpressVideoActivity) activity).s_2;
        rewardExpressPlayer.reportPlayEnd(!rewardExpressPlayer.isPlayStarted() ? 1 : 0, !((TTRewardExpressVideoActivity) activity).s_2.isPlayStarted() ? 1 : 0);
        ((TTRewardExpressVideoActivity) activity).s_2.stop();
        return;
      case 5:
        // Same sequence as type 3, with true as the second s argument.
        TTRewardVideoActivity rewardActivity = (TTRewardVideoActivity) activity;
        rewardActivity.w.removeMessages(300);
        rewardActivity.c();
        if (rewardActivity.B()) {
          ((TTRewardVideoActivity) activity).s(false, true, false);
        } else {
          ((TTRewardVideoActivity) activity).finish();
        }
        VideoPlayerManager rewardPlayer = ((TTRewardVideoActivity) activity).s_2;
        rewardPlayer.reportPlayEnd(!rewardPlayer.isPlayStarted() ? 1 : 0, !((TTRewardVideoActivity) activity).s_2.isPlayStarted() ? 1 : 0);
        ((TTRewardVideoActivity) activity).s_2.stop();
        return;
      default:
        return;
    }
  }

  @Override
  public final void onComplete2(long totalPlayTime, int percent) {
    // The play time and percent are only used in the app-open log. Types without a case, including
    // 1, ignore completion.
    switch (activityType) {
      case 0:
        Logger.debug("TTAppOpenAdActivity", "open_ad", "onComplete() called with: l = [" + totalPlayTime + "], i = [" + percent + "]");
        return;
      case 2:
        // Setting r.completed makes getPlayState report 5 from now on. If B() is false and the
        // express rules do not close on video end, the activity stays open: it pushes "0" to the
        // express view and, once express rendering is done, shows a "0" countdown with an "X" and
        // the close button, so the user closes it manually.
        TTFullScreenExpressVideoActivity expressActivity = (TTFullScreenExpressVideoActivity) activity;
        expressActivity.w.removeMessages(300);
        expressActivity.c();
        ((TTFullScreenExpressVideoActivity) activity).r.completed = true;
        ((TTFullScreenExpressVideoActivity) activity).i();
        if (((TTFullScreenExpressVideoActivity) activity).B()) {
          ((TTFullScreenExpressVideoActivity) activity).s(false, false, false);
        } else if (ExpressRules.closesOnVideoEnd(((TTFullScreenExpressVideoActivity) activity).e_3)) {
          ((TTFullScreenExpressVideoActivity) activity).finish();
        } else {
          ExpressRenderHelper renderHelper = ((TTFullScreenExpressVideoActivity) activity).r;
          if (renderHelper != null) {
            NativeExpressView expressView = renderHelper.expressView;
            if (expressView != null) {
              expressView.d("0", 0, 0, false);
              if (((TTFullScreenExpressVideoActivity) activity).r.isExpressRendered()) {
                ((TTFullScreenExpressVideoActivity) activity).q.setCountdown("0", "X");
                ((TTFullScreenExpressVideoActivity) activity).q.setCloseVisible(true);
              }
            }
          }
        }
        return;
      case 3:
        // A playable end card takes precedence over B(): C() runs and Z is set, and the activity
        // stays open. Unlike type 2, this branch does not mark r.completed.
        TTFullScreenVideoActivity fullScreenActivity = ((TTFullScreenVideoActivity) activity);
        fullScreenActivity.w.removeMessages(300);
        fullScreenActivity.c();
        ((TTFullScreenVideoActivity) activity).i();
        if (EndCardRules.hasPlayableEndCard(((TTFullScreenVideoActivity) activity).e_3)) {
          ((TTFullScreenVideoActivity) activity).C();
          ((TTFullScreenVideoActivity) activity).Z.set(true);
        } else if (((TTFullScreenVideoActivity) activity).B()) {
          ((TTFullScreenVideoActivity) activity).s(false, false, false);
        } else {
          ((TTFullScreenVideoActivity) activity).finish();
        }
        return;
      case 4:
        // Marks completion like type 2, then calls M(). Without a playable end card it takes the
        // B()/finish choice; with one it sets Z before calling C(). It then records z0 as the
        // current Unix time in whole seconds, and calls i() last, whereas types 2 and 3 call i()
        // before branching.
        TTRewardExpressVideoActivity rewardExpressActivity = ((TTRewardExpressVideoActivity) activity);
        rewardExpressActivity.w.removeMessages(300);
        rewardExpressActivity.c();
        ((TTRewardExpressVideoActivity) activity).r.completed = true;
        ((TTRewardExpressVideoActivity) activity).M();
        if (!EndCardRules.hasPlayableEndCard(((TTRewardExpressVideoActivity) activity).e_3)) {
          if (((TTRewardExpressVideoActivity) activity).B()) {
            ((TTRewardExpressVideoActivity) activity).s(false, false, false);
          } else {
            ((TTRewardExpressVideoActivity) activity).finish();
          }
        } else {
          ((TTRewardExpressVideoActivity) activity).Z.set(true);
          ((TTRewardExpressVideoActivity) activity).C();
        }
        ((TTRewardExpressVideoActivity) activity).z0 = (int) (System.currentTimeMillis() / 1000);
        ((TTRewardExpressVideoActivity) activity).i();
        return;
      case 5:
        // Z is set on every completion here, whether or not an end card exists, before the
        // B()/finish choice. z0 and i() follow, as in type 4.
        TTRewardVideoActivity rewardActivity = ((TTRewardVideoActivity) activity);
        rewardActivity.w.removeMessages(300);
        rewardActivity.c();
        rewardActivity.M();
        rewardActivity.Z.set(true);
        if (rewardActivity.B()) {
          ((TTRewardVideoActivity) activity).s(false, false, false);
        } else {
          ((TTRewardVideoActivity) activity).finish();
        }
        ((TTRewardVideoActivity) activity).z0 = (int) (System.currentTimeMillis() / 1000);
        ((TTRewardVideoActivity) activity).i();
        return;
      default:
        return;
    }
  }

  @Override
  public final void onError2(long totalPlayTime, int percent) {
    // Types without a case, including 1, ignore errors.
    switch (activityType) {
      case 0:
        {
          Logger.debug("TTAppOpenAdActivity", "open_ad",
              "onError() called with: totalPlayTime = [" + totalPlayTime + "], percent = [" + percent + "]");
          // Same teardown as the app-open timeout: o() and then finish.
          TTAppOpenAdActivity appOpenActivity = (TTAppOpenAdActivity) activity;
          AppOpenAdHolder adHolder = TTAppOpenAdActivity.N;
          appOpenActivity.o();
          ((TTAppOpenAdActivity) activity).finish();
        }
        return;
      case 2:
        // b() runs on every error, but the rest runs only when the player no longer reports
        // playing, so an error while playing stops at b(). Setting errorOccurred makes
        // getPlayState report 4. The end report, with second argument 2, is sent only on the B()
        // branch; the finish branch sends none.
        TTFullScreenExpressVideoActivity expressActivity = (TTFullScreenExpressVideoActivity) activity;
        expressActivity.w.removeMessages(300);
        expressActivity.b();
        if (!((TTFullScreenExpressVideoActivity) activity).s_2.isPlaying()) {
          expressActivity.c();
          ((TTFullScreenExpressVideoActivity) activity).s_2.stop();
          Logger.error("TTFullScreenExpressVideoActivity", "fullscreen_interstitial_ad", "onError、、、、、、、、");
          ((TTFullScreenExpressVideoActivity) activity).r.errorOccurred = true;
          if (((TTFullScreenExpressVideoActivity) activity).B()) {
            ((TTFullScreenExpressVideoActivity) activity).s(false, false, false);
            VideoPlayerManager expressPlayer = ((TTFullScreenExpressVideoActivity) activity).s_2;
            expressPlayer.reportPlayEnd(!expressPlayer.isPlayStarted() ? 1 : 0, 2);
          } else {
            ((TTFullScreenExpressVideoActivity) activity).finish();
          }
        }
        return;
      case 3:
        // Same as type 2, except that s receives true as its second argument and r.errorOccurred
        // is not set.
        TTFullScreenVideoActivity fullScreenActivity = (TTFullScreenVideoActivity) activity;
        fullScreenActivity.w.removeMessages(300);
        fullScreenActivity.b();
        if (!((TTFullScreenVideoActivity) activity).s_2.isPlaying()) {
          fullScreenActivity.c();
          ((TTFullScreenVideoActivity) activity).s_2.stop();
          Logger.error("TTFullScreenVideoActivity", "fullscreen_interstitial_ad", "onError、、、、、、、、");
          if (((TTFullScreenVideoActivity) activity).B()) {
            ((TTFullScreenVideoActivity) activity).s(false, true, false);
            VideoPlayerManager fullScreenPlayer = ((TTFullScreenVideoActivity) activity).s_2;
            fullScreenPlayer.reportPlayEnd(!fullScreenPlayer.isPlayStarted() ? 1 : 0, 2);
          } else {
            ((TTFullScreenVideoActivity) activity).finish();
          }
        }
        return;
      case 4:
        // The listener is told about every error before the playing check. With multi-process
        // support the notice goes through S("onVideoError"); otherwise it calls A0 directly,
        // skipped when A0 is null. A0 is cast to RewardVideoListenerAdapter, so a listener of
        // another class would throw ClassCastException.
        TTRewardExpressVideoActivity rewardExpressActivity = (TTRewardExpressVideoActivity) activity;
        rewardExpressActivity.w.removeMessages(300);
        if (AdUtils.isMultiProcessSupported()) {
          ((TTRewardExpressVideoActivity) activity).S("onVideoError");
        } else {
          RewardVideoListener rewardListener = ((TTRewardExpressVideoActivity) activity).A0;
          if (rewardListener != null) {
            ((RewardVideoListenerAdapter) rewardListener).onVideoError();
          }
        }
        rewardExpressActivity.b();
        // Unlike types 2 and 3, the end report with 2 is sent on both the s and finish branches.
        // errorOccurred is set only after that choice.
        if (!((TTRewardExpressVideoActivity) activity).s_2.isPlaying()) {
          rewardExpressActivity.c();
          ((TTRewardExpressVideoActivity) activity).i();
          ((TTRewardExpressVideoActivity) activity).s_2.stop();
          if (((TTRewardExpressVideoActivity) activity).B()) {
            ((TTRewardExpressVideoActivity) activity).s(false, false, false);
          } else {
            ((TTRewardExpressVideoActivity) activity).finish();
          }
          ((TTRewardExpressVideoActivity) activity).r.errorOccurred = true;
          VideoPlayerManager rewardExpressPlayer = ((TTRewardExpressVideoActivity) activity).s_2;
          rewardExpressPlayer.reportPlayEnd(!rewardExpressPlayer.isPlayStarted() ? 1 : 0, 2);
        }
        return;
      case 5:
        // Same notification as type 4. Here stop precedes i(), the report is also sent on both
        // branches, and errorOccurred is never set.
        TTRewardVideoActivity rewardActivity = (TTRewardVideoActivity) activity;
        rewardActivity.w.removeMessages(300);
        if (AdUtils.isMultiProcessSupported()) {
          ((TTRewardVideoActivity) activity).S("onVideoError");
        } else {
          RewardVideoListener rewardListener = ((TTRewardVideoActivity) activity).A0;
          if (rewardListener != null) {
            ((RewardVideoListenerAdapter) rewardListener).onVideoError();
          }
        }
        rewardActivity.b();
        if (!((TTRewardVideoActivity) activity).s_2.isPlaying()) {
          rewardActivity.c();
          ((TTRewardVideoActivity) activity).s_2.stop();
          ((TTRewardVideoActivity) activity).i();
          if (((TTRewardVideoActivity) activity).B()) {
            ((TTRewardVideoActivity) activity).s(false, true, false);
          } else {
            ((TTRewardVideoActivity) activity).finish();
          }
          VideoPlayerManager rewardPlayer = ((TTRewardVideoActivity) activity).s_2;
          rewardPlayer.reportPlayEnd(!rewardPlayer.isPlayStarted() ? 1 : 0, 2);
        }
        return;
      default:
        return;
    }
  }

  @Override
  public final void onProgressUpdate(long current, long duration) {
    // current is divided by 1000 for whole seconds throughout, so it is treated as milliseconds.
    switch (activityType) {
      case 0:
        {
          // Stores the position on h, pauses the dynamic layout's video when k is false and the
          // layout is playable, and drops pending messages with code 100 on every tick.
          TTAppOpenAdActivity appOpenActivity = (TTAppOpenAdActivity) activity;
          appOpenActivity.h.currentPosition = current;
          if (!appOpenActivity.k) {
            DynamicLayoutHelper layoutHelper = appOpenActivity.t;
            if (layoutHelper != null && layoutHelper.isPlayable()) {
              ((TTAppOpenAdActivity) activity).t.pauseVideo();
            }
          }
          ((TTAppOpenAdActivity) activity).d.removeMessages(100);
        }
        return;
      case 2:
        // This pause when O is false runs before the B gate, so it applies even when the rest of
        // the update is skipped.
        TTFullScreenExpressVideoActivity expressActivity = (TTFullScreenExpressVideoActivity) activity;
        if (!expressActivity.O && expressActivity.s_2.isPlaying()) {
          ((TTFullScreenExpressVideoActivity) activity).s_2.pause();
        }
        if (!((TTFullScreenExpressVideoActivity) activity).B.get()) {
          ((TTFullScreenExpressVideoActivity) activity).w.removeMessages(300);
          TTFullScreenExpressVideoActivity positionActivity = (TTFullScreenExpressVideoActivity) activity;
          // c() runs only when the position moved since the last stored value, so repeated
          // identical ticks skip it.
          if (current != positionActivity.s_2.currentPosition) {
            positionActivity.c();
          }
          if (((TTFullScreenExpressVideoActivity) activity).s_2.isPlaying()) {
            TTFullScreenExpressVideoActivity countdownActivity = (TTFullScreenExpressVideoActivity) activity;
            VideoPlayerManager playerManager = countdownActivity.s_2;
            playerManager.currentPosition = current;
            // Integer division drops the millisecond part. For example, a 30-second duration and
            // current = 12500 give 12500 / 1000 = 12, so y = 30 - 12 = 18. The express view
            // receives "18" and 12 played seconds.
            countdownActivity.y = (int) (playerManager.getDurationSeconds() - (current / 1000));
            long playedSeconds = current / 1000;
            int seconds = (int) playedSeconds;
            // Pauses whenever G or E is set, even though the player was just confirmed to be
            // playing.
            if ((((TTFullScreenExpressVideoActivity) activity).G.get() || ((TTFullScreenExpressVideoActivity) activity).E.get())
                && ((TTFullScreenExpressVideoActivity) activity).s_2.isPlaying()) {
              ((TTFullScreenExpressVideoActivity) activity).s_2.pause();
            }
            TTFullScreenExpressVideoActivity renderActivity = (TTFullScreenExpressVideoActivity) activity;
            ExpressRenderHelper renderHelper = renderActivity.r;
            if (renderHelper != null) {
              NativeExpressView expressView = renderHelper.expressView;
              if (expressView != null) {
                expressView.d(String.valueOf(renderActivity.y), seconds, 0, false);
              }
            }
            // The countdown and skip controls update only after express rendering or when the
            // material has a countdown. With y = -1 the skip view stays as it was.
            if (((TTFullScreenExpressVideoActivity) activity).r.isExpressRendered() || ((TTFullScreenExpressVideoActivity) activity).e_3.hasCountdown()) {
              ((TTFullScreenExpressVideoActivity) activity).P(seconds);
              TTFullScreenExpressVideoActivity skipActivity = (TTFullScreenExpressVideoActivity) activity;
              if (skipActivity.y >= 0) {
                skipActivity.q.setSkipVisible(true);
                TTFullScreenExpressVideoActivity textActivity = (TTFullScreenExpressVideoActivity) activity;
                textActivity.q.setCountdown(String.valueOf(textActivity.y), null);
              }
            }
            // At y <= 0 the ad ends through s() or finish(). If neither applies, the activity
            // stays open without the close button that onComplete2 shows.
            if (((TTFullScreenExpressVideoActivity) activity).y <= 0) {
              Logger.debug("TTFullScreenExpressVideoActivity", "fullscreen_interstitial_ad", "onProgressUpdate、、、、、、、、");
              if (((TTFullScreenExpressVideoActivity) activity).B()) {
                ((TTFullScreenExpressVideoActivity) activity).s(false, false, false);
              } else if (ExpressRules.closesOnVideoEnd(((TTFullScreenExpressVideoActivity) activity).e_3)) {
                ((TTFullScreenExpressVideoActivity) activity).finish();
              }
            }
          }
        }
        return;
      case 3:
        // Unlike type 2, the countdown work below runs whether or not the player is playing, and
        // there is no express view to update.
        TTFullScreenVideoActivity fullScreenActivity = (TTFullScreenVideoActivity) activity;
        if (!fullScreenActivity.O && fullScreenActivity.s_2.isPlaying()) {
          ((TTFullScreenVideoActivity) activity).s_2.pause();
        }
        if (!((TTFullScreenVideoActivity) activity).B.get()) {
          ((TTFullScreenVideoActivity) activity).w.removeMessages(300);
          TTFullScreenVideoActivity positionActivity = (TTFullScreenVideoActivity) activity;
          if (current != positionActivity.s_2.currentPosition) {
            positionActivity.c();
          }
          TTFullScreenVideoActivity countdownActivity = (TTFullScreenVideoActivity) activity;
          VideoPlayerManager playerManager = countdownActivity.s_2;
          playerManager.currentPosition = current;
          int remaining = (int) (playerManager.getDurationSeconds() - (current / 1000));
          countdownActivity.y = remaining;
          long playedSeconds = current / 1000;
          int seconds = (int) playedSeconds;
          if (((TTFullScreenVideoActivity) activity).G.get() || ((TTFullScreenVideoActivity) activity).E.get()) {
            if (((TTFullScreenVideoActivity) activity).s_2.isPlaying()) {
              ((TTFullScreenVideoActivity) activity).s_2.pause();
            }
          }
          ((TTFullScreenVideoActivity) activity).P(seconds);
          if (((TTFullScreenVideoActivity) activity).y >= 0) {
            ((TTFullScreenVideoActivity) activity).q.setCountdown(String.valueOf(((TTFullScreenVideoActivity) activity).y), null);
          }
          TTFullScreenVideoActivity resultActivity = (TTFullScreenVideoActivity) activity;
          // At y <= 0, Z is set before leaving. For example, when y is 0 the "0" countdown is
          // shown and the ad ends on the same tick.
          if (resultActivity.y <= 0) {
            resultActivity.Z.set(true);
            Logger.debug("TTFullScreenVideoActivity", "fullscreen_interstitial_ad", "onProgressUpdate、、、、、、、、");
            if (((TTFullScreenVideoActivity) activity).B()) {
              ((TTFullScreenVideoActivity) activity).s(false, false, false);
            } else {
              ((TTFullScreenVideoActivity) activity).finish();
            }
          }
        }
        return;
      case 4:
        // Same opening gates as type 2. The skip logic below runs only while the player is
        // playing.
        TTRewardExpressVideoActivity rewardExpressActivity = (TTRewardExpressVideoActivity) activity;
        if (!rewardExpressActivity.O && rewardExpressActivity.s_2.isPlaying()) {
          ((TTRewardExpressVideoActivity) activity).s_2.pause();
        }
        if (!((TTRewardExpressVideoActivity) activity).B.get()) {
          ((TTRewardExpressVideoActivity) activity).w.removeMessages(300);
          TTRewardExpressVideoActivity positionActivity = (TTRewardExpressVideoActivity) activity;
          if (current != positionActivity.s_2.currentPosition) {
            positionActivity.c();
          }
          if (((TTRewardExpressVideoActivity) activity).s_2.isPlaying()) {
            TTRewardExpressVideoActivity settingsActivity = (TTRewardExpressVideoActivity) activity;
            settingsActivity.s_2.currentPosition = current;
            String configKey = RewardConfig.KEY;
            // The skip threshold is looked up per z, as a string, on every tick. Skipping needs
            // express rendering and a non-negative threshold.
            int skipSeconds = SdkSettings.INSTANCE.getRewardSkipSeconds(String.valueOf(settingsActivity.z));
            boolean rewardSkipEnabled = ((TTRewardExpressVideoActivity) activity).r.isExpressRendered() && skipSeconds != -1 && skipSeconds >= 0;
            TTRewardExpressVideoActivity countdownActivity = (TTRewardExpressVideoActivity) activity;
            countdownActivity.y = (int) (countdownActivity.s_2.getDurationSeconds() - (current / 1000));
            long playedSeconds = current / 1000;
            int seconds = (int) playedSeconds;
            if ((((TTRewardExpressVideoActivity) activity).G.get() || ((TTRewardExpressVideoActivity) activity).E.get())
                && ((TTRewardExpressVideoActivity) activity).s_2.isPlaying()) {
              ((TTRewardExpressVideoActivity) activity).s_2.pause();
            }
            // updatePlayedSeconds and O(current, duration) run after the countdown text, and the
            // express view gets the same remaining and played seconds as in type 2.
            TTRewardExpressVideoActivity textActivity = (TTRewardExpressVideoActivity) activity;
            int remaining = textActivity.y;
            if (remaining >= 0) {
              textActivity.q.setCountdown(String.valueOf(remaining), null);
            }
            ((TTRewardExpressVideoActivity) activity).o_2.updatePlayedSeconds(seconds);
            ((TTRewardExpressVideoActivity) activity).O(current, duration);
            TTRewardExpressVideoActivity renderActivity = (TTRewardExpressVideoActivity) activity;
            ExpressRenderHelper renderHelper = renderActivity.r;
            if (renderHelper != null) {
              NativeExpressView expressView = renderHelper.expressView;
              if (expressView != null) {
                expressView.d(String.valueOf(renderActivity.y), seconds, 0, false);
              }
            }
            // The order of checks decides: the video ending wins, then any reason to keep a plain
            // countdown, then the skip offer. With skipSeconds = 15, second 14 shows only
            // "remaining"; from second 15 on, C is set and the countdown gains SKIP_HINT with the
            // skip and close controls shown. An adType of 5 always keeps the plain countdown.
            TTRewardExpressVideoActivity resultActivity = (TTRewardExpressVideoActivity) activity;
            int remainingSeconds = resultActivity.y;
            if (remainingSeconds <= 0) {
              if (resultActivity.B()) {
                ((TTRewardExpressVideoActivity) activity).s(false, false, false);
              } else {
                ((TTRewardExpressVideoActivity) activity).finish();
              }
            } else if (!rewardSkipEnabled || seconds < skipSeconds || resultActivity.e_3.adType == 5) {
              resultActivity.q.setCountdown(String.valueOf(remainingSeconds), null);
            } else {
              resultActivity.C.getAndSet(true);
              ((TTRewardExpressVideoActivity) activity).q.setSkipVisible(true);
              TTRewardExpressVideoActivity hintActivity = (TTRewardExpressVideoActivity) activity;
              hintActivity.q.setCountdown(String.valueOf(hintActivity.y), RewardConfig.SKIP_HINT);
              ((TTRewardExpressVideoActivity) activity).q.setCloseVisible(true);
            }
          }
        }
        return;
      case 5:
        // Runs whether or not the player is playing, like type 3.
        TTRewardVideoActivity rewardActivity = (TTRewardVideoActivity) activity;
        if (!rewardActivity.O && rewardActivity.s_2.isPlaying()) {
          ((TTRewardVideoActivity) activity).s_2.pause();
        }
        if (!((TTRewardVideoActivity) activity).B.get()) {
          ((TTRewardVideoActivity) activity).w.removeMessages(300);
          TTRewardVideoActivity positionActivity = (TTRewardVideoActivity) activity;
          if (current != positionActivity.s_2.currentPosition) {
            positionActivity.c();
          }
          TTRewardVideoActivity countdownActivity = (TTRewardVideoActivity) activity;
          VideoPlayerManager playerManager = countdownActivity.s_2;
          playerManager.currentPosition = current;
          // y is computed once to show the countdown and then recomputed with the same formula.
          // For example, a 20-second duration and current = 5999 give 20 - 5 = 15.
          countdownActivity.y = (int) (playerManager.getDurationSeconds() - ((double) (current / 1000)));
          if (((TTRewardVideoActivity) activity).y >= 0) {
            ((TTRewardVideoActivity) activity).q.setCountdown(String.valueOf(((TTRewardVideoActivity) activity).y), null);
          }
          ((TTRewardVideoActivity) activity).y = (int) (((TTRewardVideoActivity) activity).s_2.getDurationSeconds() - (current / 1000));
          long playedSeconds = current / 1000;
          int seconds = (int) playedSeconds;
          String configKey = RewardConfig.KEY;
          int skipSeconds = SdkSettings.INSTANCE.getRewardSkipSeconds(String.valueOf(((TTRewardVideoActivity) activity).z));
          // A negative threshold from settings means the skip hint is never offered; zero allows
          // it from the first second.
          boolean canSkip = skipSeconds >= 0;
          if ((((TTRewardVideoActivity) activity).G.get() || ((TTRewardVideoActivity) activity).E.get())
              && ((TTRewardVideoActivity) activity).s_2.isPlaying()) {
            ((TTRewardVideoActivity) activity).s_2.pause();
          }
          ((TTRewardVideoActivity) activity).o_2.updatePlayedSeconds(seconds);
          ((TTRewardVideoActivity) activity).O(current, duration);
          // While y > 0 the skip view is always shown, and once skipSeconds is reached, C is set
          // and the close control appears with the hint. At y <= 0, an interactive or playable end
          // card calls s without checking B(). Otherwise, if closing after the video is allowed
          // and m is unset, the controls are shown and the activity stays open. Only after that
          // comes the B()/finish choice.
          TTRewardVideoActivity resultActivity = (TTRewardVideoActivity) activity;
          if (resultActivity.y > 0) {
            resultActivity.q.setSkipVisible(true);
            if (!canSkip || seconds < skipSeconds) {
              TTRewardVideoActivity textActivity = (TTRewardVideoActivity) activity;
              textActivity.q.setCountdown(String.valueOf(textActivity.y), null);
            } else {
              ((TTRewardVideoActivity) activity).C.getAndSet(true);
              TTRewardVideoActivity hintActivity = (TTRewardVideoActivity) activity;
              hintActivity.q.setCountdown(String.valueOf(hintActivity.y), RewardConfig.SKIP_HINT);
              ((TTRewardVideoActivity) activity).q.setCloseVisible(true);
            }
          } else if (EndCardRules.hasInteractiveEndCard(resultActivity.e_3) || EndCardRules.hasPlayableEndCard(((TTRewardVideoActivity) activity).e_3)) {
            ((TTRewardVideoActivity) activity).s(false, false, false);
          } else if (EndCardRules.allowsCloseAfterVideo(((TTRewardVideoActivity) activity).e_3)
              && !((TTRewardVideoActivity) activity).m.get()) {
            ((TTRewardVideoActivity) activity).C.getAndSet(true);
            ((TTRewardVideoActivity) activity).q.setSkipVisible(true);
            ((TTRewardVideoActivity) activity).q.setCloseVisible(true);
          } else if (((TTRewardVideoActivity) activity).B()) {
            ((TTRewardVideoActivity) activity).s(false, false, false);
          } else {
            ((TTRewardVideoActivity) activity).finish();
          }
        }
        return;
      // Type 1 has no case here, so it also reaches this cast to the landing-page activity.
      default:
        // landing page countdown of the remaining seconds
        TTVideoLandingPageLink2Activity landingActivity = (TTVideoLandingPageLink2Activity) activity;
        // Nothing happens when Z is null. Example: duration 10000 and current 7400 give 2600 /
        // 1000 = 2, so the text is "2". If current passes duration, for example by 500, Java's
        // truncating division gives 0, Math.max keeps 0, and Z is hidden with visibility 8
        // (View.GONE).
        if (landingActivity.Z != null) {
          int remainingSeconds = (int) Math.max(0L, (duration - current) / 1000);
          ((TTVideoLandingPageLink2Activity) activity).Z.setText("" + remainingSeconds);
          if (remainingSeconds <= 0) {
            ((TTVideoLandingPageLink2Activity) activity).Z.setVisibility(8);
          }
        }
    }
  }
}
