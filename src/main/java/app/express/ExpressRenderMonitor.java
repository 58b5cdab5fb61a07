package app.express;

import app.model.MaterialMeta;

/**
 * An express ad render that fell back to the backup renderer: the ad's material, the event tag
 * and the request's extra value.
 */
public final class ExpressRenderMonitor {
    public final MaterialMeta material;
    public final String tag;
    public final String extra;

    public ExpressRenderMonitor(MaterialMeta material, String tag, String extra) {
        this.material = material;
        this.tag = tag;
        this.extra = extra;
    }
}
