package cc;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ad listener of a banner load: a loaded banner replaces what the container holds; a failed load
 * runs onAdFailed, which tries the next unit.
 */
public final class BannerAdListener extends AdListener {
    public final ViewGroup container;
    public final View adView;
    public final Function0<Unit> onAdLoaded;
    public final Function0<Unit> onAdFailed;

    public BannerAdListener(ViewGroup container, View adView, Function0<Unit> onAdLoaded, Function0<Unit> onAdFailed) {
        this.container = container;
        this.adView = adView;
        this.onAdLoaded = onAdLoaded;
        this.onAdFailed = onAdFailed;
    }

    @Override
    public void onAdLoaded() {
        if (container != null) {
            container.removeAllViews();
            container.addView(adView);
        }
        if (onAdLoaded != null) {
            onAdLoaded.invoke();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (onAdFailed != null) {
            onAdFailed.invoke();
        }
    }
}
