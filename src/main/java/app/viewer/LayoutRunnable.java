/*
 * Resizes a target view from another view's width and height and a media item, with mode choosing
 * which MediaHelper step computes or applies the size. The sizes are read when run executes, so it
 * has to run after layout, because Android reports 0 for both before then.
 */
package app.viewer;

import app.view.ViewUtils;

import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import app.media2.MediaHelper;

import media.MediaItem;

public final class LayoutRunnable implements Runnable {
    public final int mode;
    public final MediaItem item;
    public final View target;
    public final View view;

    @Override
    public final void run() {
        switch (this.mode) {
            // The shared helper computes a scaled size from the view's size and the item, and the
            // target is set to exactly that size.
            case 0: {
                final MediaHelper helper = ImageUtilsHolder.helper;
                final View view = this.view;
                final Size computeScaledSize = helper.computeScaledSize(view.getWidth(), view.getHeight(), this.item);
                ViewUtils.setSize(this.target, computeScaledSize.getWidth(), computeScaledSize.getHeight());
                return;
            }
            // Static sizing that also receives the target view before the size is set on it.
            case 1: {
                final View view = this.view;
                final int width = view.getWidth();
                final int height = view.getHeight();
                final View target = this.target;
                final Size size = MediaHelper.computeTargetSize(width, height, target, this.item);
                ViewUtils.setSize(target, size.getWidth(), size.getHeight());
                return;
            }
            // Any mode other than 0 and 1 lets MediaHelper apply the size to the target itself.
            default: {
                final View view = this.view;
                final int width = view.getWidth();
                final int height = view.getHeight();
                final MediaItem item = this.item;
                MediaHelper.applyTargetSize(width, height, this.target, item);
                return;
            }
        }
    }

    /**
     * Always builds mode 1, with an ImageView as the target.
     */
    public LayoutRunnable(final View anchor, final View view, final ImageView target, final MediaItem item) {
        this.mode = 1;
        this.view = view;
        this.target = target;
        this.item = item;
    }

    public LayoutRunnable(final View anchor, final View view, final MediaItem item, final View target, final int mode) {
        this.mode = mode;
        this.view = view;
        this.item = item;
        this.target = target;
    }
}
