package app.gif;

import android.graphics.drawable.AnimatedImageDrawable;

import app.graphics.FrameBuffer;

/**
 * State of an animated GIF item: the decoded animated drawable and its frame buffer
 * (see MediaLoader.decode).
 */
public class GifAnimationDrawable {
    public AnimatedImageDrawable animatedDrawable;
    public FrameBuffer frameBuffer;
}
