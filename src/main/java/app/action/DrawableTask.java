package app.action;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Main-thread action on an animated drawable: kind 5 starts its animation (the GIF item became
 * the current one), any other kind stops it. A null or still drawable is left alone.
 */
public final class DrawableTask extends Lambda implements Function0 {
    public final int kind;
    public final Drawable drawable;

    public DrawableTask(int kind, Drawable drawable) {
        super(0);
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public Object invoke() {
        if (this.drawable instanceof Animatable) {
            Animatable animatable = (Animatable) this.drawable;
            if (this.kind == 5) {
                if (!animatable.isRunning()) {
                    animatable.start();
                }
            } else if (animatable.isRunning()) {
                animatable.stop();
            }
        }
        return Unit.INSTANCE;
    }
}
