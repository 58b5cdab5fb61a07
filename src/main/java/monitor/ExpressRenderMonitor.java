package monitor;

import android.support.v4.media.b_2;

import expressrender.RenderEventListener;
import render.ParseMonitor;

/** Watches an express render: forwards its start to eventListener and posts its steps to eventReporter. */
public final class ExpressRenderMonitor implements ParseMonitor, RenderEventListener {
    public RenderEventListener eventListener;
    public b_2 eventReporter;

    public ExpressRenderMonitor(RenderEventListener eventListener, b_2 eventReporter) {
        this.eventListener = eventListener;
        this.eventReporter = eventReporter;
    }

    @Override
    public void onStartRender() {
        if (eventListener != null) {
            eventListener.onStartRender();
        }
        if (eventReporter != null) {
            eventReporter.postMessage("render_start");
        }
    }
}
