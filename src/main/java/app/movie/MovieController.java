package app.movie;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.util2.Logger;

import java.io.File;
import java.io.IOException;

/**
 * Plays an animated image (GIF, animated WebP) in a view: source is the file (a File, a path or
 * an ImageDecoder.Source), target the view, drawable (app.player.PlayerConfig) the running
 * animation. handler is the main thread's; messages posted for the animation use the drawable as
 * token.
 */
public class MovieController extends app.player.PlayerConfig {
    public Object source;
    public ImageView target;

    public MovieController() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** Decodes the source and starts its animation in the target. */
    public void startMovie() {
        Object src = this.source;
        ImageDecoder.Source decoderSource;
        if (src instanceof ImageDecoder.Source) {
            decoderSource = (ImageDecoder.Source) src;
        } else if (src instanceof File) {
            decoderSource = ImageDecoder.createSource((File) src);
        } else if (src != null) {
            decoderSource = ImageDecoder.createSource(new File(src.toString()));
        } else {
            return;
        }
        try {
            Drawable decoded = ImageDecoder.decodeDrawable(decoderSource);
            if (decoded instanceof AnimatedImageDrawable) {
                AnimatedImageDrawable animated = (AnimatedImageDrawable) decoded;
                this.drawable = animated;
                if (target != null) {
                    target.setImageDrawable(animated);
                }
                animated.start();
            } else if (target != null) {
                target.setImageDrawable(decoded);
            }
        } catch (IOException | RuntimeException e) {
            Logger.warning(this, "startMovie failed " + e);
        }
    }

    /** Stops the animation and drops the messages posted for it. */
    public void stopMovie() {
        AnimatedImageDrawable animated = this.drawable;
        if (animated != null) {
            animated.stop();
            handler.removeCallbacksAndMessages(animated);
        }
    }
}
