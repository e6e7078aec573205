/*
 * Main-thread polling task. While the player is playing, it passes the current position to the
 * owner's callback through seekTo. It then posts itself again after 10 ms.
 */
package app.video;

import app.dispatch.MultiTargetListener;
import app.util2.Logger;

public final class PositionUpdater implements Runnable {
    public final VideoPlayer owner;
    
    public PositionUpdater(VideoPlayer owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        VideoPlayer receiver = this.owner;
        Logger.e(this, "VideoTime", "Udpate time: " + receiver.player.isPlaying());
        if (receiver.player.isPlaying()) {
            long pos = receiver.player.getCurrentPosition();
            MultiTargetListener callback = receiver.callback;
            if (callback != null) {
                callback.seekTo(pos);
            }
            Logger.e(this, "VideoTime", "Current position: " + pos);
        }
        // The task re-posts itself even when nothing is playing. The loop only ends when pause,
        // play or releasePlayer removes it from the handler.
        receiver.handler.postDelayed(this, 10L);
    }
}
