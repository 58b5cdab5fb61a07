package eh;

import android.view.View;

/**
 * The ad screen's presenter: l is set once the close control may show, m while it must stay hidden,
 * n holds the screen's views.
 */
public final class c_2 {
    public boolean l;
    public boolean m;
    public Screen n;

    public static final class Screen {
        public Layout f;
    }

    public static final class Layout {
        /** The close control. */
        public View j;
    }
}
