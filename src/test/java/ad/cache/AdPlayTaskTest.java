/*
 * Runs AdPlayTask against a repository that holds two placements and checks the error code each
 * refused play reports through the callback. Each play runs the task, waits for the shared
 * background executor and drains the main looper, so callbacks posted to either have landed before
 * the recorded errors are read and cleared. The cases are an unknown placement, a banner-sized
 * placement, no stored ad, a placement already playing, an expired ad, and an enabled server check
 * against a host that cannot be reached.
 */
package ad.cache;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.d_2;
import com.vungle.warren.model.l_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Executors;

import ad.executors.VungleExecutors;
import persistence.AdRepository;
import persistence.SqlHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPlayTaskTest {

    /**
     * Each test instance gets a new repository written through a single-thread executor, and the
     * placements saved in initialised go into it.
     */
    private final AdRepository repository = new AdRepository(Executors.newSingleThreadExecutor(), new SqlHelper(), null);
    private final RequestInfo client = new RequestInfo("app", "1.0");
    private final Recorder callback = new Recorder();

    @Before
    public void initialised() {
        // The Vungle singleton needs a context, and playOperations is cleared so that a placement
        // marked as playing by an earlier test cannot make later plays fail with code 8.
        Vungle._instance.context = RuntimeEnvironment.getApplication();
        Vungle._instance.playOperations.clear();
        placement("interstitial", AdConfig.AdSize.VUNGLE_DEFAULT);
        placement("banner", AdConfig.AdSize.BANNER);
    }

    private void placement(String id, AdConfig.AdSize size) {
        l_2 placement = new l_2();
        placement.a = id;
        placement.j = size;
        repository.save(placement);
    }

    private String play(String placementId) throws Exception {
        new AdPlayTask(null, placementId, new AdPlayManager(), callback, repository, new AdConfig(), client, null, null).run();
        // Waits for an empty task on the background executor so that work the play queued there
        // ahead of it has had its turn before errors are read.
        VungleExecutors.backgroundExecutor.submit(() -> { }).get();
        // Runs the messages Robolectric holds on the main looper, where callbacks may have been
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        // Errors come as placementId:code pairs; the builder is emptied so the next play starts
        // with no errors.
        String errors = callback.errors.toString();
        callback.errors.setLength(0);
        return errors;
    }

    @Test
    public void eachRefusedPlayReportsItsError() throws Exception {
        // Codes per case: 13 for a placement not in the repository, 28 for the banner-sized one, 1
        // when no ad is stored, and 8 once playOperations marks the placement as playing.
        assertEquals("unknown:13", play("unknown"));
        assertEquals("banner:28", play("banner"));
        // no stored ad, no server check: nothing to play
        assertEquals("interstitial:1", play("interstitial"));
        Vungle._instance.playOperations.put("interstitial", true);
        assertEquals("interstitial:8", play("interstitial"));
    }

    @Test
    public void anExpiredAdIsMarkedFailedAndReported() throws Exception {
        d_2 expired = new d_2("ad", "interstitial", null);
        // The ad's O and g are set so that the play rejects it with code 37; afterwards its O is 4
        // and AD_EXPIRED is the last event a1_2 recorded.
        expired.O = 1;
        expired.g = 0L;
        repository.save(expired);

        assertEquals("interstitial:37", play("interstitial"));
        assertEquals(4, expired.O);
        assertEquals("AD_EXPIRED", a1_2.b().events.get(a1_2.b().events.size() - 1).event.name());
    }

    @Test
    public void withTheServerCheckOnTheUnreachableServerLeavesThePlayWithoutAnAd() throws Exception {
        // With the check on and its URL on a reserved .invalid host that never resolves, the play
        // still ends with code 1, the same as having no stored ad.
        client.adCheckEnabled = true;
        client.adCheckUrl = "https://ads.invalid/check";
        assertEquals("interstitial:1", play("interstitial"));
    }

    /**
     * Records errors only; every other callback does nothing.
     */
    private static final class Recorder implements PlayCallback {
        final StringBuilder errors = new StringBuilder();

        @Override
        public void onError(String placementId, VungleException exception) {
            errors.append(placementId).append(':').append(exception.c);
        }

        @Override
        public void creativeId(String creativeId) {
        }

        @Override
        public void onAdStart(String placementId) {
        }

        @Override
        public void onAdViewed(String placementId) {
        }

        @Override
        public void onAdClick(String placementId) {
        }

        @Override
        public void onAdLeftApplication(String placementId) {
        }

        @Override
        public void onAdRewarded(String placementId) {
        }

        @Override
        public void onAdEnd(String placementId) {
        }

        @Override
        public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        }
    }
}
