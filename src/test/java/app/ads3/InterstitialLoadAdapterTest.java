/*
 * Loads an interstitial through InterstitialAd.load with an InterstitialLoadAdapter as the load
 * callback. The test checks that a load answered with no fill reaches the mediation listener as
 * onAdFailedToLoad. The adapter passes on the AbstractAdViewAdapter it wraps and the AdError, and
 * leaves the adapter's mInterstitialAd null. The Listener records each callback's name in order,
 * so the test can confirm the failure was the only event.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterstitialLoadAdapterTest {

    @Test
    public void aLoadWithNoFillReachesTheMediationListenerAsAFailure() {
        // An empty anonymous subclass is enough, since the adapter is only compared by identity.
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {
        };
        Listener listener = new Listener();

        InterstitialAd.load(RuntimeEnvironment.getApplication(), "unit", new AdRequest.Builder().build(),
                new InterstitialLoadAdapter(adapter, listener));
        // The listener is checked only after the main looper has run the work queued by the load.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("failed", listener.events.toString());
        assertSame(adapter, listener.adapter);
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, listener.error.getCode());
        assertNull(adapter.mInterstitialAd);
    }

    private static final class Listener implements MediationInterstitialListener {
        /**
         * Each callback appends one word, so a log of just "failed" means no loaded, opened,
         * clicked, left or closed call happened before or after it.
         */
        final StringBuilder events = new StringBuilder();
        MediationInterstitialAdapter adapter;
        AdError error;

        @Override
        public void onAdLoaded(MediationInterstitialAdapter adapter) {
            events.append("loaded");
        }

        @Override
        public void onAdFailedToLoad(MediationInterstitialAdapter adapter, AdError error) {
            events.append("failed");
            this.adapter = adapter;
            this.error = error;
        }

        @Override
        public void onAdOpened(MediationInterstitialAdapter adapter) {
            events.append("opened");
        }

        @Override
        public void onAdClicked(MediationInterstitialAdapter adapter) {
            events.append("clicked");
        }

        @Override
        public void onAdLeftApplication(MediationInterstitialAdapter adapter) {
            events.append("left");
        }

        @Override
        public void onAdClosed(MediationInterstitialAdapter adapter) {
            events.append("closed");
        }
    }
}
