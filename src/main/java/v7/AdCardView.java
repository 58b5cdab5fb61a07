package v7;

import android.widget.ImageView;

/** An ad card that shows one image. */
public final class AdCardView {
    public ImageView imageView;
}
