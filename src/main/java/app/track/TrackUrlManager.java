package app.track;

import android.content.Context;

import db.TrackUrlDao;

/**
 * Keeps tracking URLs that still have to be sent, in the trackurl table.
 */
public final class TrackUrlManager {
    public final Context context;
    public final TrackUrlDao trackUrlStore;

    public TrackUrlManager(Context context) {
        this.context = context;
        this.trackUrlStore = new TrackUrlDao(context);
    }
}
