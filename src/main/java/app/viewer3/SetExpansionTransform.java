package app.viewer3;

import android.view.View;
import android.view.ViewGroup;

/**
 * Width step of a video item opening its frame of thumbnails; fraction (0..1) is how far the frame
 * is opened, and the target's alpha follows it.
 */
public final class SetExpansionTransform extends WidthTransform {
    public final float fraction;

    public SetExpansionTransform(View target, ViewGroup parent, float fraction) {
        super(target, parent);
        this.fraction = fraction;
    }

    @Override
    protected void applyWidth(int width) {
        super.applyWidth(width);
        this.target.setAlpha(Math.max(0.3f, this.fraction));
    }
}
