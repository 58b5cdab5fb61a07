package monitor;

import android.support.v4.media.b_2;

import app.model.MaterialMeta;
import expressrender.RenderEventListener;
import render.ParseMonitor;

/**
 * Watches an express ad's render: forwards its start to eventListener and posts its steps to eventReporter; the ad's
 * material, the event tag and the request's extra value go with its reports (backup render).
 */
public final class ExpressRenderMonitor implements ParseMonitor, RenderEventListener {
    public RenderEventListener eventListener;
    public b_2 eventReporter;
    public MaterialMeta material;
    public String tag;
    public String extra;

    public ExpressRenderMonitor(RenderEventListener eventListener, b_2 eventReporter) {
        this.eventListener = eventListener;
        this.eventReporter = eventReporter;
    }

    public ExpressRenderMonitor(MaterialMeta material, String tag, String extra) {
        this.material = material;
        this.tag = tag;
        this.extra = extra;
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
