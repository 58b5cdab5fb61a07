package visibility;

import android.graphics.Rect;
import android.view.View;

/** Whether a view counts as seen: shown, and at least half of it on screen, or 30% of a large one. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static boolean isVisible(View view, boolean large) {
        if (view == null || !view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        double shown = (double) rect.width() * rect.height() / ((double) view.getWidth() * view.getHeight());
        return shown >= (large ? 0.3 : 0.5);
    }
}
