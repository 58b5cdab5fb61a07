/*
 * Relays banner ad events from the Google Mobile Ads SDK to a MediationBannerListener. Each
 * callback is passed on one-to-one, with the owning AbstractAdViewAdapter as its source. The only
 * state is the two final fields set in the constructor.
 */
package app.ads3;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class BannerListenerAdapter extends AdListener implements AppEventListener, zza {
    /**
     * Passed as the source argument of every forwarded callback.
     */
    public final AbstractAdViewAdapter adapter;

    /**
     * Receives every event this class relays.
     */
    public final MediationBannerListener listener;

    public BannerListenerAdapter(AbstractAdViewAdapter abstractAdViewAdapter, MediationBannerListener mediationBannerListener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationBannerListener;
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked(this.adapter);
    }

    @Override
    public final void onAdClosed() {
        this.listener.onAdClosed(this.adapter);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.listener.onAdFailedToLoad(this.adapter, loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        this.listener.onAdLoaded(this.adapter);
    }

    @Override
    public final void onAdOpened() {
        this.listener.onAdOpened(this.adapter);
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        // App events go to the listener along with the adapter and both strings, unchanged.
        this.listener.zzd(this.adapter, str, str2);
    }
}
