/*
 * Every runnable is posted to the handler from HandlerProvider, not run inline. So even a call
 * made on the main thread runs the task later, after the current message, in posting order.
 */
package androidx.appcompat.app;

import java.util.concurrent.Executor;

import threads.HandlerProvider;

/** Delivers callbacks of its owner on the main thread. */
public final class i_2 implements Executor {
    public final Object owner;
    public final int flags;
    public final int kind;

    public i_2(Object owner, int flags, int kind) {
        this.owner = owner;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        HandlerProvider.getHandler().post(runnable);
    }
}
