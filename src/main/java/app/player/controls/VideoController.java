package app.player.controls;

import android.content.Context;

/**
 * Controls an ad video: whether it plays, and on which network.
 */
public class VideoController {
    /** Whether the video starts by itself once it can. */
    public boolean autoPlay = true;
    public boolean playing;
    /** 4 for Wi-Fi, 1 for mobile, 0 for none. */
    public int networkType;

    public void play() {
        playing = true;
    }

    public void onNetworkChanged(Context context, int networkType) {
        this.networkType = networkType;
    }
}
