package video;

import android.view.View;

import render.RenderResult;

/** Told about the video view of an express ad: its render and the clicks on its items. */
public interface VideoCallback {
    void reattachView(View view, RenderResult result);

    void onAdDismissedHandled(int code);

    void onViewItemClick(View view, int position);
}
