/*
 * Client-side Binder proxy that sends a list of invalidated table names to the remote callback as
 * a one-way call.
 */
package app.room.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MultiInstanceInvalidationProxy implements MultiInstanceInvalidationCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final void broadcastInvalidation(String[] tables) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStringArray(tables);
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is needed and the call returns
            // without waiting; remote must be set before this runs.
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
