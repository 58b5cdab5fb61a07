/*
 * Robolectric tests of the listener wrappers that move Pangle ad SDK callbacks onto the main
 * thread. A wrapper takes a delegate listener and posts each callback it receives to the main
 * looper, where it is replayed on the delegate in the order received, with a null error message
 * replaced.
 */
package pangle.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListenerWrapperTest {

    @Test
    public void callbacksFromAWorkerThreadReachTheDelegateOnTheMainThread() throws Exception {
        final List<String> calls = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();
        // An empty ad instance; the delegate checks its identity to show the wrapper passes the
        // same object through.
        final TTRewardVideoAd ad = new TTRewardVideoAd() {
        };
        final RewardVideoListenerWrapper wrapper = new RewardVideoListenerWrapper(new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                calls.add("error " + code + " " + message);
                threads.add(Thread.currentThread());
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd loaded) {
                calls.add(loaded == ad ? "loaded" : "other ad");
                threads.add(Thread.currentThread());
            }

            @Override
            public void onRewardVideoCached() {
                calls.add("cached");
                threads.add(Thread.currentThread());
            }
        });
        // The calls arrive on a plain worker thread; join makes sure all three have been made
        // before checking that none has reached the delegate yet.
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                wrapper.onRewardVideoAdLoad(ad);
                wrapper.onRewardVideoCached();
                wrapper.onError(-2, null);
            }
        });
        worker.start();
        worker.join();
        assertEquals(0, calls.size());

        shadowOf(Looper.getMainLooper()).idle();
        // All three come through in the order called, with the error's null message replaced by
        // "Unknown exception.", and each runs on the main looper's thread.
        assertEquals("[loaded, cached, error -2 Unknown exception.]", calls.toString());
        for (Thread thread : threads) {
            assertSame(Looper.getMainLooper().getThread(), thread);
        }
    }

    @Test
    public void aWrapperWithoutDelegatePostsNothing() {
        // With no delegate, the wrapper posts nothing, so the main looper stays idle.
        new FeedListenerWrapper(null).onError(1, "x");
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
