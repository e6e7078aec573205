package app.player;

import android.graphics.drawable.AnimatedImageDrawable;
import android.os.Handler;

/**
 * Playback state shared by the film strip's GIF items: the animated drawable being played and the
 * handler its frame updates are posted on (tokens are the drawable).
 */
public abstract class PlayerConfig {
    public AnimatedImageDrawable drawable;
    public Handler handler;
}
