package app.player.controls;

import android.widget.ImageView;

/** An ad view that shows one image. */
public final class ImageAdView {
    public ImageView imageView;
}
