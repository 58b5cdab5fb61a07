/*
 * Forwards video player callbacks to one of three targets chosen by type at construction: 0 is an
 * OpenScreenAdVideoExpressView, 1 a BaseVideoController, and any other value a PlayerControls. For
 * the two controller targets, most events become CallbackTask, RenderStartTask or ErrorTask
 * runnables tagged with an event code and posted to the target's handler, so that work runs on the
 * handler's thread rather than the caller's. PlayerControls events also go straight to its
 * VideoTracker and PlaybackListener, while type 1 start and pause are passed to ExposureManager.
 * For type 0, only render start and error do anything: they cancel the pending w0 callback.
 */
package video.callback;

import logging.Logger;

import com.bytedance.sdk.openadsdk.component.view.OpenScreenAdVideoExpressView;

import tracking.PlaybackListener;
import tracking.VideoTracker;

import exposure.ExposureManager;

import model.VideoData;

import tasks.ErrorTask;

import render.RenderStartTask;

import player.VideoPlayerCallback;

import controller.BaseVideoController;
import controller.CallbackTask;

import controls.PlayerControls;

import media.VideoError;

import com.bytedance.sdk.openadsdk.core.f.a.a_2;

import java.util.Objects;

/**
 * 视频控制器回调
 */
public final class VideoCallbackAdapter implements VideoPlayerCallback {
    /**
     * Receiver of every forwarded event; its runtime class must match type, because each branch
     * casts it unchecked and a mismatch throws ClassCastException.
     */
    public final Object target;
    /**
     * Branch selector read by every callback: 0, 1, or any other value for PlayerControls.
     */
    public final int type;

    @Override
    public final void onVideoSizeChanged() {
        // Size changes are ignored for type 0; the others post a CallbackTask with code 4 for
        // PlayerControls and 6 for BaseVideoController.
        switch (type) {
            default:
                ((PlayerControls) target).handler.post(new CallbackTask(this, 4));
                break;
            case 1:
                Logger.debug("CSJ_VIDEO_BaseController", "IVideoPlayerCallback onVideoSizeChanged: ");
                ((BaseVideoController) target).handler.post(new CallbackTask(this, 6));
                break;
            case 0:
                break;
        }
    }

    @Override
    public final void onRenderStart(long time) {
        switch (type) {
            default:
                ((PlayerControls) target).handler.post(new CallbackTask(this, 1));
                // notifyRenderStart runs directly on the callback's thread, unlike the posted
                // task, which runs later on the handler's thread.
                PlayerControls.notifyRenderStart((PlayerControls) target);
                PlayerControls playerControls = (PlayerControls) target;
                System.currentTimeMillis();
                Objects.requireNonNull(playerControls);
                break;
            case 0:
                OpenScreenAdVideoExpressView openScreenAdVideoExpressView = (OpenScreenAdVideoExpressView) target;
                // Removes w0 from v0's pending callbacks so it no longer fires once rendering has
                // begun.
                openScreenAdVideoExpressView.v0.removeCallbacks(openScreenAdVideoExpressView.w0);
                return;
            case 1:
                Logger.debug("CSJ_VIDEO_BaseController", "IVideoPlayerCallback onRenderStart: ");
                ((BaseVideoController) target).handler.post(new RenderStartTask(this, time, 1));
                BaseVideoController baseVideoController = (BaseVideoController) target;
                System.currentTimeMillis();
                Objects.requireNonNull(baseVideoController);
                break;
        }
    }

    /**
     * Errors are posted as ErrorTask with code 8 for PlayerControls and 7 for BaseVideoController;
     * type 0 cancels w0 exactly as on render start.
     */
    @Override
    public final void onError(VideoError videoError) {
        switch (type) {
            default:
                ((PlayerControls) target).handler.post(new ErrorTask(this, videoError, 8));
                VideoData videoData = ((PlayerControls) target).videoData;
                // Each link from videoData to config to tracker is null-checked, so a missing
                // tracker only skips the report; the ErrorTask above is still posted.
                if (videoData != null && videoData.getVideoConfig() != null && ((PlayerControls) target).videoData.getVideoConfig().tracker != null) {
                    VideoTracker videoTracker = ((PlayerControls) target).videoData.getVideoConfig().tracker;
                    // Reports with position -1, whereas the start report passes currentPosition.
                    videoTracker.report(-1L, videoTracker.errorEvent, a_2.GENERAL_LINEAR_AD_ERROR);
                }
                break;
            case 0:
                OpenScreenAdVideoExpressView openScreenAdVideoExpressView = (OpenScreenAdVideoExpressView) target;
                openScreenAdVideoExpressView.v0.removeCallbacks(openScreenAdVideoExpressView.w0);
                return;
            case 1:
                Logger.debug("CSJ_VIDEO_BaseController", "IVideoPlayerCallback onError: ");
                ((BaseVideoController) target).handler.post(new ErrorTask(this, videoError, 7));
                break;
        }
    }

    @Override
    public final void onVideoStart() {
        switch (type) {
            default:
                // Unlike onError, videoData itself is not null-checked here, so this branch
                // requires PlayerControls.videoData to be set before playback starts.
                if (((PlayerControls) target).videoData.getVideoConfig() != null && ((PlayerControls) target).videoData.getVideoConfig().tracker != null) {
                    ((PlayerControls) target).videoData.getVideoConfig().tracker.report(((PlayerControls) target).currentPosition, ((PlayerControls) target).videoData.getVideoConfig().tracker.startEvent, null);
                }
                PlaybackListener playbackListener = ((PlayerControls) target).playbackListener;
                if (playbackListener != null) {
                    // State 0 signals start; onVideoPause sends 1 to the same listener.
                    playbackListener.onPlaybackStateChanged(0);
                    break;
                }
                break;
            case 0:
                break;
            case 1:
                // ExposureManager gets event 3 on start (0 on pause) whether or not a
                // controllerListener exists; only the posted CallbackTask is skipped when there is
                // none.
                ExposureManager.handleEventFor(((BaseVideoController) target).videoData, 3);
                BaseVideoController baseVideoController = (BaseVideoController) target;
                if (baseVideoController.controllerListener != null) {
                    baseVideoController.handler.post(new CallbackTask(this, 2));
                    break;
                }
                break;
        }
    }

    @Override
    public final void onVideoPause() {
        switch (type) {
            default:
                if (((PlayerControls) target).videoData.getVideoConfig() != null && ((PlayerControls) target).videoData.getVideoConfig().tracker != null) {
                    VideoTracker videoTracker = ((PlayerControls) target).videoData.getVideoConfig().tracker;
                    // Pause goes through the dedicated trackPause with the current position, while
                    // start uses the generic report with startEvent.
                    videoTracker.trackPause(((PlayerControls) target).currentPosition);
                }
                PlaybackListener playbackListener = ((PlayerControls) target).playbackListener;
                if (playbackListener != null) {
                    playbackListener.onPlaybackStateChanged(1);
                    break;
                }
                break;
            case 0:
                break;
            case 1:
                ExposureManager.handleEventFor(((BaseVideoController) target).videoData, 0);
                BaseVideoController baseVideoController = (BaseVideoController) target;
                if (baseVideoController.controllerListener != null) {
                    baseVideoController.handler.post(new CallbackTask(this, 3));
                    break;
                }
                break;
        }
    }

    /**
     * Only stores the pair; nothing checks that targetObject matches adPoolType, so a mismatch
     * surfaces later as a cast failure.
     */
    public VideoCallbackAdapter(Object targetObject, int adPoolType) {
        type = adPoolType;
        target = targetObject;
    }
}
