/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Callbacks of ads shown in another process, reached through a binder. */
public interface IListenerManager extends IInterface {
    String DESCRIPTOR = "com.bytedance.sdk.openadsdk.IListenerManager";

    void executeAppOpenAdCallback(String id, String method) throws RemoteException;

    void executeFullVideoCallback(String id, String method) throws RemoteException;

    void executeDisLikeClosedCallback(String id, String method) throws RemoteException;

    void registerAppOpenAdListener(String id, Object listener) throws RemoteException;

    void executeRewardVideoCallback(String adId, String method, boolean verified, int amount, String name, int code,
            String message) throws RemoteException;

    /** Turns a binder into the manager. The stand-in runs in one process: only a local binder answers. */
    abstract class Stub {
        public static IListenerManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IListenerManager ? (IListenerManager) local : null;
        }
    }
}
