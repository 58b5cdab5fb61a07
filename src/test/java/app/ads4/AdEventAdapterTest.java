package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdEventAdapterTest {

    /** The app component's target carries the preloaded native ad from the loader to the success screen. */
    @Test
    public void appComponentHandsThePreloadedNativeAdToTheScreenThatObservesIt() {
        AdEventAdapter appComponent = new AdEventAdapter(22);
        assertTrue(appComponent.target instanceof MutableLiveData);
        NativeAd ad = new TestNativeAd();

        // As BaseFragmentLoadNativeBefore1 posts it once the ad has loaded.
        ((MutableLiveData<Object>) appComponent.target).setValue(ad);

        // As the success screen reads it: observed for the activity's lifecycle, replayed on start.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Object> shown = new ArrayList<>();
        ((MutableLiveData<Object>) appComponent.target).observe(activity, shown::add);
        assertEquals(1, shown.size());
        assertSame(ad, shown.get(0));
    }

    private static final class TestNativeAd extends NativeAd {
        @Override
        public String getHeadline() {
            return "headline";
        }

        @Override
        public String getBody() {
            return null;
        }

        @Override
        public String getCallToAction() {
            return null;
        }

        @Override
        public Image getIcon() {
            return null;
        }

        @Override
        public void destroy() {
        }
    }
}
