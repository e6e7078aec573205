// Stand-in for the Samsung visual-AI SDK's C2PA service AIDL proxy (IDpsC2pa over a remote binder)
// (com.samsung.android.visual.ai.sdkcommon, AIDL types of an on-device service; the SDK is not served). This
// R8 build names it m_2; the SDK's own name is not known beyond its AIDL descriptor, so the stand-in keeps
// the name the code uses. Field d is the remote binder. The embed and copy calls need the vendor service,
// which is not here: they fail with RemoteException.
package com.samsung.android.visual.ai.sdkcommon;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public class m_2 implements o_2 {
    public IBinder d;

    @Override
    public IBinder asBinder() {
        return d;
    }

    /** Embeds a manifest with the given parameters; no service here. */
    public void h(Bundle params, c callback) throws RemoteException {
        throw new RemoteException("IDpsC2pa service not available");
    }

    /** Writes manifest into targetPath after the original's manifest; no service here. */
    public void g(String manifest, String targetPath, String originalManifest, c callback) throws RemoteException {
        throw new RemoteException("IDpsC2pa service not available");
    }
}
