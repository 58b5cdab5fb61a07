/*
 * Client-side Binder proxy for ReceiverService: sendBundle writes the interface token, a 1 marker
 * and the Bundle into a Parcel, then calls transact with code 1. It then reads the reply, where
 * any exception reported by the service is rethrown before the int result is returned.
 */
package app.receiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy implements ReceiverService {
    public IBinder remoteBinder;

    public ReceiverServiceProxy(IBinder iBinder) {
        remoteBinder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return remoteBinder;
    }

    public final int sendBundle(Bundle bundleIn) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // Written before the Bundle, the 1 tells the receiving side that a non-null object
            // follows, as in the usual AIDL layout.
            data.writeInt(1);
            bundleIn.writeToParcel(data, 0);
            if (!remoteBinder.transact(1, data, reply, 0)) {
                int transactCode = ReceiverServiceStub.transactCode;
            }
            // Reading the exception first means a failure reported by the service is thrown here
            // instead of being returned as a wrong int.
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
