/*
 * Binder interface for invalidation callbacks; DESCRIPTOR resolves to
 * androidx.room.IMultiInstanceInvalidationCallback.
 */
package app.room.ipc;

import android.os.IInterface;

public interface MultiInstanceInvalidationCallback extends IInterface {

    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');
}
