package listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Paid-event listener of a shown ad (kind 15 banner, 16 app-open, 18 interstitial). The revenue
 * goes to attribution and analytics, which this build leaves out, so nothing is recorded.
 * Kind 8 names the tabs of a tab layout: source holds the titles, one a position.
 */
public final class PaidEventListener implements OnPaidEventListener, TabLayoutMediator.TabConfigurationStrategy {
    public final Object source;
    public final int kind;

    public PaidEventListener(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(((String[]) source)[position]);
    }
}
