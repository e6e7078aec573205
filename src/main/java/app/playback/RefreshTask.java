package app.playback;

import android.graphics.drawable.AnimatedImageDrawable;

import app.animated.GifAnimationDrawable;
import app.gif.GifSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts the session's GIF once it is decoded (run on the main thread); nothing when there is none.
 */
public final class RefreshTask implements Function0 {
    public static final RefreshTask INSTANCE = new RefreshTask();

    private RefreshTask() {
    }

    @Override
    public Object invoke() {
        GifAnimationDrawable animation = GifSession.getInstance().animation;
        AnimatedImageDrawable drawable = animation != null ? animation.drawable : null;
        if (drawable != null && !drawable.isRunning()) {
            drawable.start();
        }
        return Unit.INSTANCE;
    }
}
