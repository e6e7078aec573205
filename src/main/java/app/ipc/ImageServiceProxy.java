/*
 * Client-side Binder proxy that sends a Bundle to a remote image service and returns its reply
 * Bundle. The two methods differ only in transaction code, 1 or 2. Each writes the interface
 * token, a presence flag of 1 and the bundle, makes a blocking call, rethrows any remote
 * exception, then reads a presence flag and either a Bundle or null. remote must be set before any
 * call.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class ImageServiceProxy implements ImageService {
    /**
     * Public and assigned from outside; when it is null, transact throws.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle requestAnalysis(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.samsung.android.scs.ai.sdkcommon.image.IImageService");
            obtain.writeInt(1);
            bundle.writeToParcel(obtain, 0);
            // Flags 0 makes a synchronous call that blocks until the reply parcel is filled.
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // A zero flag from the service means no result, returned as null.
            return obtain2.readInt() != 0 ? (Bundle) creator.createFromParcel(obtain2) : null;
        } finally {
            // Both parcels are pooled, so they are recycled even when transact or readException
            // throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final Bundle requestProcessing(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.samsung.android.scs.ai.sdkcommon.image.IImageService");
            obtain.writeInt(1);
            bundle.writeToParcel(obtain, 0);
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            return obtain2.readInt() != 0 ? (Bundle) creator.createFromParcel(obtain2) : null;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
