package app.animated;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import app.animation.AnimationController;
import app.media.MediaSource;
import app.util2.Logger;

import java.io.IOException;

/**
 * An animated GIF of the viewer: decoded from its source into an AnimatedImageDrawable, whose start
 * and end run the controller's callbacks on the main thread.
 */
public final class GifAnimationDrawable extends AnimationController {
    public AnimatedImageDrawable drawable;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The first frame, for showing before the animation runs (the drawable itself). */
    public Drawable frame;
    /** When the next frame is due (uptime ms); Long.MAX_VALUE when none is. */
    public long frameDeadline = Long.MAX_VALUE;

    /** Decodes the source; false when it is missing or is not an animated image. */
    public boolean decode(MediaSource source) throws IOException {
        if (source == null) {
            return false;
        }
        Context context = Logger.appContext;
        if (context == null) {
            return false;
        }
        Drawable decoded = ImageDecoder.decodeDrawable(source.toDecoderSource(context.getContentResolver()));
        if (!(decoded instanceof AnimatedImageDrawable)) {
            return false;
        }
        AnimatedImageDrawable animated = (AnimatedImageDrawable) decoded;
        animated.registerAnimationCallback(new Animatable2.AnimationCallback() {
            @Override
            public void onAnimationStart(Drawable drawable) {
                state = STATE_RUNNING;
                Runnable callback = onStart;
                if (callback != null) {
                    handler.post(callback);
                }
            }

            @Override
            public void onAnimationEnd(Drawable drawable) {
                state = STATE_ENDED;
                Runnable callback = onEnd;
                if (callback != null) {
                    handler.post(callback);
                }
            }
        });
        this.drawable = animated;
        this.frame = animated;
        this.frameDeadline = 0L;
        return true;
    }

    @Override
    public String toString() {
        return "GifAnimationDrawable{" + this.drawable + ", state=" + this.state + "}";
    }
}
