package interact;

/** How a playable ad controls the video of its screen. */
public interface PlayableVideoController {
    void onFocusChanged(boolean focused);

    /** 1 and 5 start, 2 pauses, 3 resumes, 4 releases. */
    void onPlayerCommand(int command);

    void clickSkipButton();

    void setPlayPosition(int position);

    int getPlayState();

    void release();

    long getCurrentPosition();
}
