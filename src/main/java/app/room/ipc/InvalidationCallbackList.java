/*
 * Holds Room's multi-instance invalidation callbacks for one service, and removes a client's
 * registered name from that service when the client's process dies.
 */
package app.room.ipc;

import kotlin.jvm.internal.Intrinsics;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {

    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        MultiInstanceInvalidationCallback observer = (MultiInstanceInvalidationCallback) callback;
        Intrinsics.checkNotNullParameter(observer, "callback");
        Intrinsics.checkNotNullParameter(cookie, "cookie");

        // The cookie must be the Integer client id given at registration, since any other type
        // throws ClassCastException here.
        Integer clientId = (Integer) cookie;
        service.getClientNames$room_runtime_release().remove(clientId);
    }
}
