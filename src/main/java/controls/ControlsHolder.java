package controls;

import android.widget.ImageView;

/** The video player's cover view and the ad whose cover it shows. */
public class ControlsHolder {
    public ImageView coverView;
    public Data data;

    public static class Data {
        public Media media;
    }

    public static class Media {
        public String coverUrl;
    }
}
