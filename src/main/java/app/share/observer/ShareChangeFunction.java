/*
 * Listener that the registry runs for each debounced content change. It records in pendingChange
 * whether the change arrived while skipping was on. Otherwise it restarts a one-second timer on
 * observerHandler, whose firing posts the change event, so several changes within a second produce
 * a single broadcast.
 */
package app.share.observer;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import kotlin.jvm.functions.Function1;

public final class ShareChangeFunction extends Lambda implements Function1 {

    public static final ShareChangeFunction INSTANCE = new ShareChangeFunction(1);

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;

        // This also clears pendingChange once skipping is off, so a replayed change is counted
        // only once.
        ShareContentRegistry.pendingChange = ShareContentRegistry.skipNextChange;

        if (!ShareContentRegistry.skipNextChange) {
            Handler handler = ShareContentRegistry.observerHandler;

            // Message.obtain(handler) leaves what at 0, so this removes the timer an earlier call
            // set.
            if (handler.hasMessages(0)) {
                handler.removeMessages(0);
            }

            Message message = Message.obtain(handler);
            handler.sendMessageDelayed(message, 1000);
        }

        return Unit.INSTANCE;
    }

    public ShareChangeFunction(int i) {
        super(i);
    }
}
