package render;

import android.view.View;

import events.EventData;

/** Receives a render's result and the interactions with what it rendered, in the view it renders into. */
public interface RenderResultListener {
    View getView();

    void onRenderResult(RenderResult result);

    void onInteraction(View view, int type, EventData data);

    /** 3 for native dynamic rendering, 2 otherwise. */
    int getRenderType();
}
