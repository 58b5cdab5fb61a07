package jobs;

import com.google.android.gms.ads.AdError;
import com.vungle.warren.model.d_2;

import ad.cache.AsyncAdLoadListener;
import ad.cache.CoppaManager;
import app.vungle.InitCallback;
import app.vungle.VungleInitializer;
import helpers.RepositoryFlags;
import persistence.AdRepository;

/**
 * A task on two values; kind says which: 10 tells the initializer's waiting callbacks that initialisation
 * failed, 19 hands a loaded advertisement to the wrapped load listener,
 * 21 stores the COPPA flag, 25 wipes the stored advertisements after a cache reset.
 */
public final class PairRunnable implements Runnable {

    public final Object first;
    public final Object second;
    public final int kind;

    public PairRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                VungleInitializer initializer = (VungleInitializer) first;
                for (InitCallback callback : initializer.pendingCallbacks) {
                    callback.onInitFailed((AdError) second);
                }
                initializer.pendingCallbacks.clear();
                return;
            }
            case 19:
                ((AsyncAdLoadListener) first).listener.onAdLoaded((d_2) second);
                return;
            case 21:
                RepositoryFlags.putBoolean(((CoppaManager) first).storage, "is_coppa", (Boolean) second);
                return;
            default:
                ((AdRepository) second).deleteAll(d_2.class);
                return;
        }
    }
}
