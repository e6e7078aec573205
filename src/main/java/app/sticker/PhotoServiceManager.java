/*
 * Feeds image URIs one at a time to a bound service over a Messenger. The connection stores
 * serviceMessenger and calls sendNextSticker. Each call takes one URI from uriQueue, grants the
 * service read access to it, records it as currentUri and sends it, with replies addressed to
 * handler. unbindService undoes the binding, drops the messenger and revokes the grant for the URI
 * in flight.
 */
package app.sticker;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import app.handler.TaskHandler;
import app.util2.Logger;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PhotoServiceManager {
    public final Context context;
    public final AtomicBoolean bound;
    public final ConcurrentLinkedQueue<Uri> uriQueue;
    public final TaskHandler handler;
    public PhotoServiceConnection connection;

    public Messenger serviceMessenger;
    public kotlin.jvm.functions.Function3 callback;
    public Uri currentUri;
    /**
     * While true, sendNextSticker returns before touching the queue, so queued URIs stay where
     * they are.
     */
    public boolean limitExceeded;

    public PhotoServiceManager(Context context) {
        this.context = context;
        this.bound = new AtomicBoolean(false);
        this.uriQueue = new ConcurrentLinkedQueue<>();
        this.handler = new TaskHandler(this, Looper.getMainLooper(), 1);
        this.connection = new PhotoServiceConnection(0, this);
    }

    // Sends the next queued image to the photo editor service.
    public final void sendNextSticker() {
        if (limitExceeded) {
            Logger.warn(this, "Can't add sticker because limit exceeded");
            return;
        }

        Uri uri = uriQueue.poll();
        // An empty queue ends the chain without sending.
        if (uri == null) return;

        currentUri = uri;
        Message message = Message.obtain(null, 1002);
        // Replies to message 1002 go to handler, which runs on the main looper.
        message.replyTo = new Messenger(handler);

        Bundle data = new Bundle();
        Uri imageUri = currentUri;
        kotlin.jvm.internal.Intrinsics.checkNotNull(imageUri);
        // Flag 1 grants read access; unbindService revokes the same grant for currentUri.
        context.grantUriPermission("com.sec.android.mimage.photoretouching", imageUri, 1);
        data.putString("clipped_filepath", imageUri.toString());
        message.setData(data);

        try {
            Messenger messenger = serviceMessenger;
            if (messenger != null) {
                // A null messenger skips the send; a RemoteException is logged, not rethrown.
                messenger.send(message);
            }
        } catch (RemoteException e) {
            Logger.error(this, "PhotoServiceManager", "request failed: " + e.getMessage());
        }
    }

    public final void unbindService() {
        try {
            // The flag is cleared before unbinding, so a second call finds it false and does
            // nothing.
            if (bound.get()) {
                Logger.debug(this, "PhotoServiceManager", "unbindService");
                bound.set(false);

                PhotoServiceConnection conn = connection;
                Context ctx = context;

                if (conn != null) {
                    Logger.debug(this, "PhotoServiceManager", "unbindService " + Log.getStackTraceString(new Throwable()));
                    PhotoServiceConnection current = connection;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(current);
                    ctx.unbindService(current);
                    // The connection is dropped after unbinding, so it cannot be unbound twice.
                    connection = null;
                }
                serviceMessenger = null;

                Uri targetUri = currentUri;
                if (targetUri != null) {
                    ctx.revokeUriPermission("com.sec.android.mimage.photoretouching", targetUri, 1);
                    currentUri = null;
                }
            }
        } catch (Exception e) {
            // Any failure during unbinding is logged and swallowed.
            Logger.error(this, "PhotoServiceManager", "unbindService failed: " + e.getMessage());
        }
    }
}
