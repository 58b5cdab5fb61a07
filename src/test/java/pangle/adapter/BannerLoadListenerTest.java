/*
 * Robolectric tests of how BannerLoadListener passes a Pangle banner load error on. Built with 0,
 * it wraps a PAGBannerAdLoadListener and posts the error to the main looper. Built with 1, it
 * wraps a PangleBannerRequest, whose ad then fails the AdMob mediation callback.
 */
package pangle.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import banner.PangleBannerAd;
import banner.PangleBannerRequest;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerLoadListenerTest {

    @Test
    public void aLoadErrorReachesTheWrappedListenerOnTheMainThreadWithAMessage() {
        List<String> errors = new ArrayList<>();
        PAGBannerAdLoadListener wrapped = new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                errors.add(code + " " + message);
            }

            @Override
            public void onAdLoaded(PAGBannerAd ad) {
            }
        };
        // The error is posted, not delivered inline, so nothing arrives until the main looper
        // runs; a null message becomes "Unknown exception.".
        new BannerLoadListener(wrapped, 0).onError(3, null);
        assertTrue(errors.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("3 Unknown exception."), errors);
    }

    @Test
    public void aMediatedBannerLoadErrorFailsTheAdMobLoadWithAPangleError() {
        List<AdError> failures = new ArrayList<>();
        MediationAdLoadCallback callback = new MediationAdLoadCallback() {
            @Override
            public Object onSuccess(Object ad) {
                return null;
            }

            @Override
            public void onFailure(AdError error) {
                failures.add(error);
            }
        };
        PangleBannerRequest request = new PangleBannerRequest(new PangleBannerAd(null, callback));
        // No looper idling happens here, so this path reaches the mediation callback during the
        // onError call itself.
        new BannerLoadListener(request, 1).onError(40000, "no fill");
        assertEquals(1, failures.size());
        assertEquals(40000, failures.get(0).getCode());
        assertEquals("com.pangle.ads", failures.get(0).getDomain());
    }
}
