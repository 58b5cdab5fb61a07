package m0;

import android.graphics.Rect;

/** Something that takes bounds. */
public interface RectTarget {
    void applyBounds(Rect rect);
}
