/*
 * Hides the image of a failed ad view when run; kind tells which view it holds: 0 for an
 * AdCardView, any other value for an ImageAdView.
 */
package v7;

import android.view.View;
import android.widget.ImageView;

import app.player.controls.ImageAdView;

/** Posted when an ad image failed: the image is hidden. */
public final class ErrorTask implements Runnable {
    public final Object view;
    public final int kind;

    public ErrorTask(AdCardView view, int code, String message, String key, int kind) {
        this((Object) view, kind);
    }

    public ErrorTask(ImageAdView view, int code, String message, Object material, int kind) {
        this((Object) view, kind);
    }

    private ErrorTask(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast follows kind alone, so kind must match the constructor that was used, or this
        // throws ClassCastException.
        ImageView image = kind == 0 ? ((AdCardView) view).imageView : ((ImageAdView) view).imageView;
        if (image != null) {
            image.setVisibility(View.GONE);
        }
    }
}
