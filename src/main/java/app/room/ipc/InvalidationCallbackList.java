package app.room.ipc;

import S6.k_2;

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
        k_2.e(observer, "callback");
        k_2.e(cookie, "cookie");

        Integer clientId = (Integer) cookie;
        service.c.remove(clientId);
    }
}
