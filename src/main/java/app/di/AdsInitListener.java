/*
 * Mutes ad audio app-wide once the Mobile Ads SDK reports that initialization has finished. The
 * listener holds no state, so one shared INSTANCE serves every registration.
 */
package app.di;

import ads.AppAdsHolder;
import com.example.phonebostercharging.App;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import kotlin.jvm.internal.Intrinsics;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AppAdsHolder appAdsHolder = App.defaultSettings;
        // A null status throws here, before the mute call is reached.
        Intrinsics.checkNotNullParameter(initializationStatus, "it");
        // Muting is applied only after initialization completes.
        MobileAds.setAppMuted(true);
    }
}
