package app.callbacks;

import app.playback.GifRequest;
import app.util2.Logger;

/**
 * A callback of a viewer animation (kind 19: its GIF request's animation started or ended).
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        GifRequest request = this.target instanceof GifRequest ? (GifRequest) this.target : null;
        Logger.debug(this, "gif animation event: " + (request != null ? request.item : this.target));
    }
}
