/*
 * Binder base class for the service interface, with a default flags value of 0.
 */
package app.ipc2;

import android.os.Binder;

public abstract class BinderStub extends Binder implements ServiceInterface {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
