/*
 * Reacts to touches in one of two ways chosen by mode. Modes 0 and 1 watch vertical drags on a
 * landing page activity: dragging more than 8 pixels down from the touch-down point calls show on
 * its binding (and, in mode 0, on its controller too), and more than 8 pixels up calls hide. Mode
 * 2 wraps a video player view and, while the finger moves, asks the parent not to intercept the
 * gesture. The listener never consumes an event.
 */
package app.ad.video;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageLink2Activity;

import binding.FragmentCleanBinding;
import landing.LandingPageController;
import app.player.controls.VideoPlayerView;

import java.util.Objects;

public final class LandingPageTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;
    /**
     * Set only on touch-down, so each move is measured from where the gesture began rather than
     * from the previous move.
     */
    public float lastY;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
            case 1:
                float y;
                // getAction is compared unmasked, so multi-touch pointer actions never equal 0
                // (down) or 2 (move).
                if (motionEvent.getAction() == 0) {
                    this.lastY = motionEvent.getY();
                }
                if (motionEvent.getAction() == 2) {
                    y = motionEvent.getY() - this.lastY;
                    // Example: down at y=100 and a move to y=110 gives 10, above 8, so the UI is
                    // shown; a move to y=95 gives -5, inside the dead band, so nothing changes.
                    if (y > 8.0f) {
                        FragmentCleanBinding binding;
                        if (this.mode == 0) {
                            LandingPageController controller = ((TTLandingPageActivity) target).x;
                            if (controller != null) {
                                controller.show();
                            }
                            binding = ((TTLandingPageActivity) this.target).y;
                        } else {
                            binding = ((TTVideoLandingPageLink2Activity) this.target).p0;
                        }
                        if (binding != null) {
                            binding.show();
                        }
                    } else if (y < -8.0f) {
                        FragmentCleanBinding binding;
                        if (this.mode == 0) {
                            LandingPageController controller = ((TTLandingPageActivity) this.target).x;
                            if (controller != null) {
                                controller.hide();
                            }
                            binding = ((TTLandingPageActivity) this.target).y;
                        } else {
                            binding = ((TTVideoLandingPageLink2Activity) this.target).p0;
                        }
                        if (binding != null) {
                            binding.hide();
                        }
                    }
                }
                // Returning false lets the view still handle the same event normally.
                return false;
            default:
                // In this mode lastY holds the X position of the touch-down event
                float x = motionEvent.getX();
                int actionMasked = motionEvent.getActionMasked();
                // Masked actions: 0 down, 1 up, 2 move, 3 cancel.
                if (actionMasked == 0) {
                    this.lastY = x;
                } else if (actionMasked == 1) {
                    VideoPlayerView player = (VideoPlayerView) this.target;
                    Math.abs(this.lastY - motionEvent.getX());
                    Objects.requireNonNull(player);
                } else if (actionMasked == 2) {
                    // A move stops the parent from taking the gesture; cancel below lifts that
                    // request.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (actionMasked == 3) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
        }
    }

    public LandingPageTouchListener(Activity activity, int i) {
        this.mode = i;
        target = activity;
        this.lastY = 0.0f;
    }

    /**
     * lastY stays at its default 0 until the first touch-down.
     */
    public LandingPageTouchListener(VideoPlayerView player) {
        this.mode = 2;
        this.target = player;
    }
}
