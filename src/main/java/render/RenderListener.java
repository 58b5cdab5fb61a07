package render;

import android.view.View;

/** A renderer: the view it renders into. */
public interface RenderListener {
    View getView();
}
