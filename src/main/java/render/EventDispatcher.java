package render;

import android.view.View;

import events.EventData;

/** Receives the interactions with a rendered ad. */
public interface EventDispatcher {
    void dispatchEvent(View view, int type, EventData data);
}
