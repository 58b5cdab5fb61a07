/*
 * Turns an IBinder into a ReceiverService. If the binder is local under the same descriptor, it
 * returns that object directly. Otherwise it wraps the binder in ReceiverServiceProxy for calls
 * across processes.
 */
package app.receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements ReceiverService {
    public static final int transactCode = 0;

    public static ReceiverService asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (queryLocalInterface != null) {
            if (queryLocalInterface instanceof ReceiverService) {
                return (ReceiverService) queryLocalInterface;
            }
        }
        return new ReceiverServiceProxy(iBinder);
    }
}
