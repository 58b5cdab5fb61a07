/*
 * Passes Vungle initialization results to an AdMob InitializationCompleteCallback. A failure is
 * logged as a warning and forwarded as the error's string form, because that callback takes a
 * message rather than an AdError.
 */
package app.vungle;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class InitCompletionListener implements InitCallback {
    public final InitializationCompleteCallback callback;

    @Override
    public final void onInitSucceeded() {
        callback.onInitializationSucceeded();
    }

    @Override
    public final void onInitFailed(AdError error) {
        Log.w(VungleMediationAdapter.TAG, error.toString());
        callback.onInitializationFailed(error.toString());
    }

    public InitCompletionListener(InitializationCompleteCallback completeCallback) {
        this.callback = completeCallback;
    }
}
