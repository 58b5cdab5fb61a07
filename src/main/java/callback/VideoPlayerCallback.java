package callback;

/** How a video ad screen hears of its video: timeout, end, error and progress. */
public interface VideoPlayerCallback {
    void onTimeOut();

    void onComplete2(long totalPlayTime, int percent);

    void onError2(long totalPlayTime, int percent);

    void onProgressUpdate(long current, long duration);
}
