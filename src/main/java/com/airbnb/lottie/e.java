package com.airbnb.lottie;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import app.registry.ViewHolder;

/**
 * Runs the Callable held by a kind 17 ViewHolder (its payload) and then releases the holder's
 * latch (its owner), also when the call throws. The result is returned to the FutureTask.
 */
public final class e implements Callable {
    private final ViewHolder holder;
    private final Executor target;
    private final int kind;

    public e(ViewHolder holder, Executor target, int kind) {
        this.holder = holder;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        try {
            return ((Callable) holder.payload).call();
        } finally {
            ((CountDownLatch) holder.owner).countDown();
        }
    }
}
