/*
 * Hands a view's width and height, read when run executes, to MediaHelper.resizeWatermarkFrame
 * together with two media items, an image view, a rectangle and a mode. It must run after that
 * view is laid out, or both sizes are 0.
 */
package app.viewer;

import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import app.media2.MediaHelper;

import media.MediaItem;

public final class RectLayoutTask implements Runnable {
    public final View view;
    public final MediaItem item;
    public final MediaItem target;
    public final View imageView;
    public final RectF rect;
    public final int mode;

    @Override
    public final void run() {
        int width = this.view.getWidth();
        int height = this.view.getHeight();
        MediaHelper.resizeWatermarkFrame(item, target, imageView, rect, mode, width, height);
    }

    public RectLayoutTask(final View anchor, final View view, final MediaItem item, final MediaItem target, final ImageView imageView, final RectF rect, final int mode) {
        this.view = view;
        this.item = item;
        this.target = target;
        this.imageView = imageView;
        this.rect = rect;
        this.mode = mode;
    }
}
