/*
 * Tests how VungleInitializer queues callbacks, spreads errors and sets shared settings. A first
 * initialize call holds its callback until the main looper runs; once initialised, a later call is
 * answered at once. An error passed to onError reaches every queued callback with the same message
 * and empties the queue. Construction records the AdMob wrapper in RequestInfo only once, and
 * applyCoppaStatus maps child-directed tags onto CoppaManager. Each test first clears the static
 * singletons and the stored COPPA status.
 */
package app.vungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ad.cache.CoppaManager;
import ad.cache.RequestInfo;
import ad.cache.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VungleInitializerTest {

    @Before
    public void notInitialised() {
        Vungle._instance.context = null;
        ServiceLocator.instance = null;
        CoppaManager.instance = null;
        // The COPPA status is held statically, apart from the manager instance, so it must be
        // reset as well or a value from another test would carry over.
        CoppaManager.coppaStatus.set(null);
    }

    @Test
    public void aCallerIsToldOnceInitialisationSucceedsAndLaterCallersAtOnce() {
        VungleInitializer initializer = new VungleInitializer();
        Recorder first = new Recorder();
        initializer.initialize("app", RuntimeEnvironment.getApplication(), new InitCompletionListener(first));
        // Nothing is reported synchronously; the success waits for the looper.
        assertEquals("", first.events.toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ok", first.events.toString());
        // The callback is removed from the queue once it has been told.
        assertTrue(initializer.pendingCallbacks.isEmpty());

        Recorder second = new Recorder();
        initializer.initialize("app", RuntimeEnvironment.getApplication(), new InitCompletionListener(second));
        // Once initialised, a new caller is answered inside initialize itself, with no looper run.
        assertEquals("ok", second.events.toString());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling again must not tell the first caller a second time.
        assertEquals("ok", first.events.toString());
    }

    @Test
    public void aFailedInitialisationTellsEveryWaitingCallerTheError() {
        VungleInitializer initializer = new VungleInitializer();
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        // The callbacks are queued directly, so onError can be driven without starting the SDK.
        initializer.pendingCallbacks.add(new InitCompletionListener(first));
        initializer.pendingCallbacks.add(new InitCompletionListener(second));

        // The message carries the code as code=9, and every waiting caller receives the same text.
        initializer.onError(new VungleException(9));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(first.events.toString().startsWith("failed:"));
        assertTrue(first.events.toString().contains("code=9"));
        assertEquals(first.events.toString(), second.events.toString());
        assertTrue(initializer.pendingCallbacks.isEmpty());
    }

    @Test
    public void theAdMobWrapperIsNamedOnceAndTheChildTagReachesThePrivacyManager() {
        new VungleInitializer();
        new VungleInitializer();
        // Counts the wrapper tag in the user agent, which must appear once after two
        // constructions. split with a limit of -1 keeps trailing empty pieces, so the piece count
        // minus one equals the number of occurrences even when the tag ends the string.
        assertEquals(1, RequestInfo.userAgent.split("admob/6_12_0_0", -1).length - 1);
        assertEquals(RequestInfo.WrapperFramework.admob, RequestInfo.wrapperFramework);

        VungleInitializer initializer = new VungleInitializer();
        initializer.applyCoppaStatus(1);
        assertEquals(CoppaManager.COPPA.COPPA_ENABLED, CoppaManager.getInstance().getCoppaStatus());
        // -1 leaves the previous status in place, so it stays enabled, while 1 enables and 0
        // disables.
        initializer.applyCoppaStatus(-1);
        assertEquals(CoppaManager.COPPA.COPPA_ENABLED, CoppaManager.getInstance().getCoppaStatus());
        initializer.applyCoppaStatus(0);
        assertEquals(CoppaManager.COPPA.COPPA_DISABLED, CoppaManager.getInstance().getCoppaStatus());
    }

    private static final class Recorder implements InitializationCompleteCallback {
        final StringBuilder events = new StringBuilder();

        @Override
        public void onInitializationSucceeded() {
            events.append("ok");
        }

        @Override
        public void onInitializationFailed(String error) {
            events.append("failed:").append(error);
        }
    }
}
