package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.media.MediaLoader;

/**
 * Receiver registered by MediaLoader.registerReceiver (kind 1): any matching broadcast makes the
 * owner re-evaluate its state (onStateChanged).
 */
public final class BroadcastHandler extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public BroadcastHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.owner instanceof MediaLoader) {
            ((MediaLoader) this.owner).onStateChanged();
        }
    }
}
