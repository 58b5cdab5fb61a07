/*
 * Stand-in for the Facebook SDK; this is not the real SDK.
 * Written from the calls in the project's code. Nothing here touches the network.
 */
package com.facebook.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/** A connection to the advertising id service that hands over the service's binder once it is bound. */
public class b_2 implements ServiceConnection {
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** Waits for the service's binder. */
    public IBinder a() throws InterruptedException {
        return binders.take();
    }
}
