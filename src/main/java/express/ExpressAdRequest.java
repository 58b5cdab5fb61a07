package express;

import java.util.concurrent.atomic.AtomicBoolean;

import admodel.AdModel;

/** One express ad being shown: its material, tag and start time; reported once. */
public final class ExpressAdRequest {
    public final AtomicBoolean reported = new AtomicBoolean(false);
    public AdModel materialMeta;
    public String tag;
    public long startTime;

    public static void markReported(ExpressAdRequest request) {
        request.reported.set(true);
    }
}
