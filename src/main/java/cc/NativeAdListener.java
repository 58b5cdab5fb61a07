package cc;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.melrovik.libads.NativeAdsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Ad listener of a native ad load: a failed load runs onAdFailed, which tries the next unit. */
public final class NativeAdListener extends AdListener {
    public final NativeAdsManager manager;
    public final Function0<Unit> onAdFailed;

    public NativeAdListener(NativeAdsManager manager, Function0<Unit> onAdFailed) {
        this.manager = manager;
        this.onAdFailed = onAdFailed;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailed.invoke();
    }
}
