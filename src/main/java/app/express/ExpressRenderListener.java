package app.express;

import android.content.Context;

import app.model.MaterialMeta;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches an express ad's HTML render: the URLs that failed to load are reported once.
 */
public final class ExpressRenderListener {
    public final Context context;
    public final MaterialMeta material;
    public final String tag;
    /** The failed URLs, until they are reported. */
    public volatile List<String> errorUrls;
    public final AtomicBoolean errorReported = new AtomicBoolean(false);

    public ExpressRenderListener(Context context, MaterialMeta material, String tag) {
        this.context = context;
        this.material = material;
        this.tag = tag;
    }
}
