/*
 * Receives a loaded bitmap and hands it to the main thread as an ImageTask, together with the
 * holder, page position and item provider captured at construction. A null bitmap is dropped, so
 * the page keeps whatever it already shows.
 */
package app.viewer2;

import android.graphics.Bitmap;

import app.assistant.support.MainDispatch;
import app.viewer.BitmapCallback;
import assistant.holder.ImageTask;
import media.MediaItem;
import media.MediaItemProvider;

public final class BitmapLoadCallback implements BitmapCallback {
    public final PhotoViewHolder photoViewHolder;
    public final int position;
    public final MediaItemProvider item;

    public BitmapLoadCallback(PhotoViewHolder photoViewHolder, int position, MediaItemProvider item) {
        this.photoViewHolder = photoViewHolder;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onBitmap(Bitmap bitmap, MediaItem mediaItem) {
        if (bitmap != null) {
            MainDispatch.launchMain(new ImageTask(this.item, bitmap, this.photoViewHolder, this.position));
        }
    }
}
