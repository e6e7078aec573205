/*
 * Runs on the main looper when ShareContentObserver's one-second timer fires. It takes the Uri
 * carried in the message, drops that Uri's entry from the owner's pendingUris map and passes the
 * Uri, which may be null, to the owner's onChangeListener. It always returns true, so the Handler
 * treats the message as handled.
 */
package app.share.observer;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

import app.util2.Logger;
import kotlin.jvm.functions.Function1;

public final class ChangeMessageHandler implements Handler.Callback {
    public final ShareContentObserver owner;

    public ChangeMessageHandler(ShareContentObserver owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ShareContentObserver owner = this.owner;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Logger.log(owner, "onDataChange#");

        Object obj = msg.obj;
        Uri uri = null;

        if (obj instanceof Uri) {
            uri = (Uri) obj;
        }

        // A missing or non-Uri obj gives a null key, which removes the entry that onChange stores
        // for a null Uri.
        String uriKey = uri != null ? uri.toString() : null;

        HashMap pendingUris = owner.pendingUris;
        pendingUris.remove(uriKey);

        Function1 listener = owner.onChangeListener;
        if (listener != null) {
            listener.invoke(uri);
        }
        return true;
    }
}
