package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Delivers callbacks of its owner on the main thread. */
public final class i_2 implements Executor {
    public final Object owner;
    public final int flags;
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public i_2(Object owner, int flags, int kind) {
        this.owner = owner;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
