package app.gif;

import app.animated.GifAnimationDrawable;
import app.data.LazyValue;

import kotlin.jvm.functions.Function0;

/**
 * The viewer's one playing GIF: a new one replaces (and releases) the previous one.
 */
public final class GifSession {
    /** The shared session, made on first use. */
    public static final LazyValue instanceHolder = new LazyValue((Function0) GifSession::new);

    public GifAnimationDrawable animation;

    public static GifSession getInstance() {
        return (GifSession) instanceHolder.getValue();
    }
}
