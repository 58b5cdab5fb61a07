/*
 * Stand-in for the Facebook SDK; this is not the real SDK.
 * Written from the calls in the app's own code. Nothing here touches the network.
 */
package com.facebook.ads;

/** Playback events of a MediaView (the methods app/ads4/AdEventAdapter implements). */
public interface MediaViewListener {
    void onComplete(MediaView mediaView);

    void onEnterFullscreen(MediaView mediaView);

    void onExitFullscreen(MediaView mediaView);

    void onFullscreenBackground(MediaView mediaView);

    void onFullscreenForeground(MediaView mediaView);

    void onPause(MediaView mediaView);

    void onPlay(MediaView mediaView);

    void onVolumeChange(MediaView mediaView, float volume);
}
