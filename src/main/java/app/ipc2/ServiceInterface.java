package app.ipc2;

import android.os.IInterface;

/** A remote service's binder interface (see BinderProxy / BinderStub). */
public interface ServiceInterface extends IInterface {
}
