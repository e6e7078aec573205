package app.ui.tasks;

import android.view.View;
import android.widget.ImageView;

import app.filmstrip.holder.FilmStripHolder2;

import media.MediaItemProvider;

/**
 * Layout listener of a film strip thumbnail (kind 1): when the image view gets a new size, the
 * holder item's rotation and flip are applied again for that size.
 */
public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object owner;

    public ViewLayoutChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean resized = (right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop);
        if (!resized || !(view instanceof ImageView) || !(this.owner instanceof FilmStripHolder2)) {
            return;
        }
        MediaItemProvider item = ((FilmStripHolder2) this.owner).getItem();
        if (item != null) {
            FilmStripHolder2.applyRotation((ImageView) view, item);
        }
    }
}
