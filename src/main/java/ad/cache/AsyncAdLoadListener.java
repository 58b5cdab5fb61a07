/*
 * Forwards onAdLoaded to the wrapped listener on the given executor, while the other AdCallback
 * methods are inherited from AsyncAdCallback.
 */
package ad.cache;

import com.vungle.warren.model.d_2;

import jobs.PairRunnable;

import java.util.concurrent.ExecutorService;

/**
 * A class wraps AdLoadListener with Executor
 */
public final class AsyncAdLoadListener extends AsyncAdCallback implements AdLoadListener {

    public final AdLoadListener listener;
    public final ExecutorService executor;

    public AsyncAdLoadListener(
            ExecutorService executor,
            AdLoadListener listener) {
        super(executor, listener);
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void onAdLoaded(final d_2 advertisement) {
        // A null listener drops the call without using the executor.
        if (listener == null)
            return;

        executor.execute(new PairRunnable(this, advertisement, 19));
    }
}
