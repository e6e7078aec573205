package app.viewer3;

import android.view.View;
import android.view.ViewGroup;

/**
 * Width step of a video item expanding in the film strip.
 */
public final class ExpandTransform extends WidthTransform {
    public ExpandTransform(View target, ViewGroup parent) {
        super(target, parent);
    }
}
