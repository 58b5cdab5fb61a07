package image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an image URL into a view, through Glide. */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(String url, ImageView view) {
        Glide.with(view).load(url).into(view);
    }
}
