/*
 * Last stage of the change pipeline: when the registry's observerHandler fires its delayed
 * message, this logs it and posts ContentObserverChangeEvent with no payload through
 * BroadcastRegistry, returning true so the message counts as handled.
 */
package app.share.observer;

import app.assistant.action2.ContentObserverChangeEvent;

import android.os.Handler;
import android.os.Message;

import app.broadcast.BroadcastRegistry;
import app.util2.Logger;

public final class ObserverChangeHandler implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message msg) {
        Logger.log(ShareContentRegistry.INSTANCE, "APP_CONTENT_OBSERVER_CHANGE#");
        BroadcastRegistry.INSTANCE.postEvent(ContentObserverChangeEvent.INSTANCE, null);
        return true;
    }
}
