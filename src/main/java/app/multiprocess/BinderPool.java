package app.multiprocess;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The binders of the SDK's other process, by code. No such process runs here: the pool is never
 * connected and has no binder to give.
 */
public final class BinderPool {
    public static final BinderPool INSTANCE = new BinderPool();

    public volatile IInterface service;
    public final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            service = null;
        }
    };

    public IBinder queryBinder(int code) {
        return null;
    }

    /** Connecting needs the SDK's process, which is not part of this build. */
    public void connect() {
    }
}
