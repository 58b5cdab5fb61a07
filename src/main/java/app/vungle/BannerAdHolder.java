/*
 * Owns one Vungle banner view for a banner adapter, and holds that adapter weakly so the holder
 * does not keep it alive. destroyAd finishes the view, marks it destroyed, drops its play callback
 * and clears the reference. removeFromParent detaches the view from its ViewGroup. getListener
 * returns null once the adapter has been collected.
 */
package app.vungle;

import android.util.Log;
import android.view.ViewGroup;

import com.google.ads.mediation.vungle.VungleMediationAdapter;

import java.lang.ref.WeakReference;

import ad.cache.VungleBannerView;
import app.shared.VungleBannerAdapter;

/**
 * Holds a banner view and a weak reference to the banner adapter it belongs to.
 */
public final class BannerAdHolder
{
    /**
     * Null until a banner view is assigned, and null again after destroyAd.
     */
    public VungleBannerView ad;
    // Weak reference to the banner adapter.
    public final WeakReference<VungleBannerAdapter> listenerRef;

    public BannerAdHolder(VungleBannerAdapter listener)
    {
        this.listenerRef = new WeakReference<>(listener);
    }

    public final void destroyAd()
    {
        if (ad != null)
        {
            Log.d(VungleMediationAdapter.TAG, "Vungle banner adapter cleanUp: destroyAd # " + ad.hashCode());
            VungleBannerView banner = ad;
            // The view is finished before being flagged destroyed and losing its play callback;
            // the reference is then cleared, so a second call does nothing.
            banner.finishAd();
            banner.destroyed = true;
            banner.playCallback = null;
            ad = null;
        }
    }

    public final void removeFromParent()
    {
        // Assumes the parent is a ViewGroup; does nothing when there is no view or the view has no
        // parent.
        if (ad != null && ad.getParent() != null)
            ((ViewGroup) ad.getParent()).removeView(ad);
    }

    public final VungleBannerAdapter getListener()
    {
        return listenerRef.get();
    }

}
