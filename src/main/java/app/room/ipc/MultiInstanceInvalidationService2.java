/*
 * Binder interface for the invalidation service; DESCRIPTOR becomes
 * androidx.room.IMultiInstanceInvalidationService.
 */
package app.room.ipc;

import android.os.IInterface;

public interface MultiInstanceInvalidationService2 extends IInterface {

    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
