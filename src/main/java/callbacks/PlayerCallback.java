package callbacks;

import app.dispatch.MultiTargetListener;

/**
 * The video player's callback bound to the play controls shown (kind 8, target the
 * PlaybackControlHolder): position updates move its time labels.
 */
public final class PlayerCallback extends MultiTargetListener {
    public PlayerCallback(int kind, Object target) {
        super(kind, target);
    }
}
