package listeners;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Paid-event listener of a shown ad (kind 15 banner, 16 app-open, 18 interstitial). The revenue
 * goes to attribution and analytics, which this build leaves out, so nothing is recorded.
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final Object source;
    public final int kind;

    public PaidEventListener(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
    }
}
