package app.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The device AI image service's binder interface (descriptor
 * com.samsung.android.scs.ai.sdkcommon.image.IImageService): analysis is call 1, processing call 2.
 */
public interface ImageService extends IInterface {
    Bundle requestAnalysis(Bundle bundle) throws RemoteException;

    Bundle requestProcessing(Bundle bundle) throws RemoteException;
}
