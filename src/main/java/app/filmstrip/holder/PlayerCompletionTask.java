/*
 * Callback for a video holder in which type chooses the work: 0 only clears the holder's expanded
 * flag, while any other value also hides the frame (visibility 8 is View.GONE) and, when a
 * listener is set, collapses the holder and reports completion to that listener.
 */
package app.filmstrip.holder;

import app.video.PlayerListener;
import app.viewer3.PlayerCallback;

public final class PlayerCompletionTask implements PlayerCallback {
    public final int type;
    public final VideoItemHolder player;

    public PlayerCompletionTask(VideoItemHolder videoItemHolder, int type) {
        this.type = type;
        this.player = videoItemHolder;
    }

    @Override
    public final void execute() {
        switch (this.type) {
            case 0:
                this.player.expanded = false;
                return;
            default: {
                VideoItemHolder videoItemHolder = this.player;
                videoItemHolder.frame.setVisibility(8);
                videoItemHolder.expanded = false;
                PlayerListener listener = videoItemHolder.listener;
                // With no listener the frame is still hidden, but the holder is neither collapsed
                // nor reported.
                if (listener != null) {
                    videoItemHolder.collapse();
                    listener.onCompletion(videoItemHolder);
                }
                return;
            }
        }
    }
}
