package app.handler;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.media.task.TaskMediaHandler;
import app.sticker.PhotoServiceManager;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

/**
 * Handler of the media task queue and of the photo editor service's replies, picked by kind:
 * kind 4 (TaskMediaHandler, on its own thread): message 0 starts queued requests until no more can
 * start; kind 1 (PhotoServiceManager, main thread): a reply about the sticker just sent is reported
 * to the manager's callback (arg1 0 means saved) and the next queued sticker is sent.
 */
public final class TaskHandler extends Handler {
    public final Object owner;
    public final int kind;

    public TaskHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (this.kind) {
            case 4: {
                if (msg.what != 0) {
                    return;
                }
                TaskMediaHandler handler = (TaskMediaHandler) this.owner;
                while (true) {
                    Pair result = TaskMediaHandler.dispatchNext(handler);
                    if (!Boolean.TRUE.equals(result.getSecond())) {
                        return;
                    }
                }
            }
            case 1: {
                PhotoServiceManager manager = (PhotoServiceManager) this.owner;
                Uri uri = manager.currentUri;
                boolean saved = msg.arg1 == 0;
                Function3 callback = manager.callback;
                if (callback != null) {
                    callback.invoke(saved, !saved, uri != null ? uri.toString() : null);
                }
                manager.sendNextSticker();
                return;
            }
            default:
                super.handleMessage(msg);
        }
    }
}
