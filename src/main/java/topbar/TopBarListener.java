package topbar;

/** The actions of a video ad's top bar. */
public interface TopBarListener {
    void onSkipVideo();

    void toggleMute();

    void onVideoFinish();
}
