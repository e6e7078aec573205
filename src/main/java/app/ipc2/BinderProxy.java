/*
 * Holds a remote binder and returns it as its binder.
 */
package app.ipc2;

import android.os.IBinder;

public final class BinderProxy implements ServiceInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
