/*
 * Abstract Binder base for the service side of the image service.
 */
package app.ipc;

import android.os.Binder;

public abstract class ImageServiceStub extends Binder implements ImageService {
    public static final int TRANSACTION_BASE = 0;
}
