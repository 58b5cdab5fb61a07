package app.player.controls;

/** What the video player's controls ask of the player. */
public interface VideoPlayerController {
    void onBackClick();

    void onFullscreenClick();

    void onShrinkClick();

    void onCloseClick();

    void onSeekStart();

    void onSeekProgressChanged(int progress);

    void onSeekEnd(int progress);
}
