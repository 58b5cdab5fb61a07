package layout;

import android.view.View;

/** The bar over a video ad: its skip button and the played seconds. */
public class VideoBarHelper {
    public View skipButton;
    public int playedSeconds;

    public void updatePlayedSeconds(int seconds) {
        playedSeconds = seconds;
    }

    /** The bar's animation ended. */
    public void g() {
    }

    /** The view that the ad's interaction layer is shown in. */
    public View p;
}
