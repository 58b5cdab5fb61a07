package adsession;

import android.view.View;

import java.lang.ref.WeakReference;

/** A viewability session around one ad view: its configuration, and whether it was started or finished. */
public class AdSession {
    public final AdSessionConfiguration configuration;
    public boolean started;
    public boolean finished;
    private final WeakReference<View> adView;

    public AdSession(AdSessionConfiguration configuration, View adView) {
        this.configuration = configuration;
        this.adView = new WeakReference<>(adView);
    }

    /** The ad view, or null once it was collected. */
    public View getAdView() {
        return adView.get();
    }

    /** Where the session's media events go. */
    public final EventPublisher bridge = new EventPublisher();
}
