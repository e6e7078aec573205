/*
 * Content observer that collapses bursts of change notifications. Each onChange keeps the first
 * Uri seen for its string key in pendingUris and restarts a one-second message on a main-looper
 * handler. When that message fires, ChangeMessageHandler hands the Uri to onChangeListener and
 * removes its entry.
 */
package app.share.observer;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class ShareContentObserver extends ContentObserver {

    public Function1 onChangeListener;
    public final HashMap pendingUris = new HashMap();
    public final Handler handler;

    public ShareContentObserver() {
        // With a null Handler, the platform calls onChange on the thread that delivers the
        // notification. The main-looper handler below moves the delivery onto the main thread.
        super(null);
        this.handler = new Handler(Looper.getMainLooper(), new ChangeMessageHandler(this));
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        super.onChange(z, uri);

        HashMap pendingUris = this.pendingUris;
        String uriKey = uri != null ? uri.toString() : null;

        if (!pendingUris.containsKey(uriKey)) {
            // A null Uri is stored under the null key, which HashMap allows.
            pendingUris.put(uri != null ? uri.toString() : null, uri);
        }

        Uri cachedUri = (Uri) pendingUris.get(uri != null ? uri.toString() : null);

        // Debounce: only the last change within a second is delivered.
        Handler handler = this.handler;
        if (handler.hasMessages(0)) {
            handler.removeMessages(0);
        }

        Message message = Message.obtain(handler, 0, cachedUri);
        handler.sendMessageDelayed(message, 1000);
    }
}
