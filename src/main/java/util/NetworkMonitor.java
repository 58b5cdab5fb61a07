/*
 * Reports the active network type and relays connectivity broadcasts to a set of Runnable
 * listeners. At most one receiver is registered at a time, and removing the last listener
 * unregisters it. The copy-on-write set lets the broadcast loop iterate while listeners are added
 * or removed.
 */
package util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Reports the active network and, while listening, tells its listeners of each connectivity change.
 */
public final class NetworkMonitor {

    public final Context context;
    public final Set<Runnable> listeners = new CopyOnWriteArraySet<>();
    private BroadcastReceiver receiver;

    public NetworkMonitor(Context context) {
        this.context = context;
    }

    /** The active network's type (ConnectivityManager.TYPE_*), or -1 without a connection. */
    public int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, no active network and a network that is not connected all
        // give -1.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            setListening(false);
        }
    }

    public synchronized void setListening(boolean listening) {
        // The receiver null checks make repeated calls with the same flag do nothing, and
        // synchronized keeps two threads from both registering or unregistering.
        if (listening && receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    for (Runnable listener : listeners) {
                        listener.run();
                    }
                }
            };
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else if (!listening && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
