package render;

import android.view.View;

/** Told how rendering an express ad went. */
public interface RenderCallback {
    void onRenderSuccess(View view, RenderResult result);

    void onRenderFail(int code);
}
