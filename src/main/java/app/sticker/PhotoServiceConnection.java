/*
 * Binding callbacks for a PhotoServiceManager. With type 0, connecting wraps the binder in a
 * Messenger, stores it in the owner and sends the next queued image, and disconnecting makes the
 * owner unbind. Any other type ignores both callbacks.
 */
package app.sticker;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import app.util2.Logger;

public final class PhotoServiceConnection implements ServiceConnection {
    public final int switching_field;
    /**
     * Cast to PhotoServiceManager on each type-0 callback, so type 0 needs that owner.
     */
    public final Object owner;

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (switching_field) {
            case 0:
                Logger.info(this, "PhotoServiceManager", "Service connected to PhotoEditor");
                // The Messenger must be stored before sendNextSticker runs, because that method
                // sends through serviceMessenger.
                Messenger messenger = new Messenger(service);
                ((PhotoServiceManager) this.owner).serviceMessenger = messenger;
                ((PhotoServiceManager) this.owner).sendNextSticker();
                return;
            default:
                return;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.switching_field) {
            case 0:
                Logger.info(this, "PhotoServiceManager", "Service disconnected from PhotoEditor");
                ((PhotoServiceManager) this.owner).unbindService();
                return;
            default:
                return;
        }
    }

    public PhotoServiceConnection(int type, Object owner) {
        super();
        this.switching_field = type;
        this.owner = owner;
    }
}
