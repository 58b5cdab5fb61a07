package app.receiver;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The remote receiver service: takes a bundle and answers with an int result. */
public interface ReceiverService extends IInterface {
    int sendBundle(Bundle bundle) throws RemoteException;
}
