/*
 * Tests that bid-based interstitial and native ads loaded through VungleInitializer end in a load
 * failure when no ad is served. Before each test, the Vungle singleton's context and the
 * ServiceLocator are reset. Each test then starts initialisation with an AdCallbackAdapter that
 * carries the ad and a kind number, and drains the main looper so the posted callbacks run.
 * LoadCallback records either success or the AdError it received.
 */
package app.vungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ad.cache.ServiceLocator;
import app.shared.VungleBannerRegistry;
import app.vungle.adapter.VungleInterstitialAd;
import app.vungle.adapter.VungleNativeAd;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VungleAdapterLoadTest {

    private final LoadCallback callback = new LoadCallback();

    @Before
    public void notInitialised() {
        // Clearing these makes each test initialise from scratch instead of reusing state left by
        // an earlier test in the same JVM.
        Vungle._instance.context = null;
        ServiceLocator.instance = null;
    }

    /**
     * kind selects which ad the adapter loads after initialisation: these tests use 1 for the
     * interstitial and 2 for the native ad.
     */
    private void initializeAndLoad(Object ad, int kind) {
        new VungleInitializer().initialize("app", RuntimeEnvironment.getApplication(), new AdCallbackAdapter(ad, kind));
        // Results are posted to the main looper, so nothing is reported until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBidInterstitialWithNoAdEndsInItsLoadFailure() {
        VungleInterstitialAd ad = new VungleInterstitialAd(new MediationInterstitialAdConfiguration(), callback);
        ad.placementId = "interstitial";
        // Setting markup makes this a bid load; the markup is JSON carrying an event_id.
        ad.adMarkup = "{\"event_id\":\"e1\"}";

        initializeAndLoad(ad, 1);

        assertFalse(callback.succeeded);
        assertEquals(VungleException.NO_SERVE, callback.error.getCode());
        assertEquals("com.vungle.warren", callback.error.getDomain());
        // After the failure the ad no longer keeps an interstitial callback.
        assertNull(ad.interstitialCallback);
    }

    @Test
    public void aBidNativeAdWithNoAdEndsInItsLoadFailureAndFreesItsPlacement() {
        VungleNativeAd ad = new VungleNativeAd();
        ad.placementId = "native";
        // The same holder is registered under the placement id just below, so the test can see it
        // removed.
        ad.nativeAdHolder = new NativeAdHolder(RuntimeEnvironment.getApplication(), "native", false);
        ad.loadCallback = callback;
        VungleBannerRegistry.getInstance().holders.put("native", ad.nativeAdHolder);

        initializeAndLoad(ad, 2);

        assertFalse(callback.succeeded);
        assertEquals(VungleException.NO_SERVE, callback.error.getCode());
        // 5 is the state value the test expects after the failed load, and the native ad's handler
        // must point back at this adapter.
        assertEquals(5, ad.nativeAdHolder.nativeAd.adState);
        assertSame(ad, ad.nativeAdHolder.nativeAd.handler.target);
        // The failure removes the placement's holder from the registry.
        assertFalse(VungleBannerRegistry.getInstance().holders.containsKey("native"));
    }

    private static final class LoadCallback implements MediationAdLoadCallback<Object, Object> {
        boolean succeeded;
        AdError error;

        @Override
        public Object onSuccess(Object ad) {
            succeeded = true;
            // No ad callback is needed for these failure paths, so null is returned.
            return null;
        }

        @Override
        public void onFailure(AdError error) {
            this.error = error;
        }
    }
}
