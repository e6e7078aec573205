/*
 * Receives bitmaps loaded for a compare cell. As CompareAdapter.bindItem sets them up, kind 0
 * handles the small thumbnail and kind 1 the medium one. The holder's imageLoaded flag coordinates
 * the two, so the small bitmap is drawn only if the medium one has not arrived yet, whichever load
 * finishes first.
 */
package app.compare;

import app.assistant.databinding.CompareControlsBinding;

import android.graphics.Bitmap;

import com.samsung.android.gallery.assistant.common.model.ThumbnailLoaderListener;

import media.MediaItem;

public final class ThumbnailCallback implements ThumbnailLoaderListener {
    public final int kind;
    public final CompareViewHolder holder;
    public final MediaItem item;

    public ThumbnailCallback(CompareViewHolder compareViewHolder, MediaItem mediaItem, int kind) {
        this.kind = kind;
        this.holder = compareViewHolder;
        this.item = mediaItem;
    }

    @Override // com.samsung.android.gallery.assistant.common.model.ThumbnailLoaderListener
    public final boolean isCancelled() {
        // Both kinds report not cancelled, whatever the holder's state.
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override // com.samsung.android.gallery.assistant.common.model.ThumbnailLoaderListener
    public final void onBitmapLoaded(Bitmap bitmap) {
        switch (this.kind) {
            case 0:
                CompareViewHolder compareViewHolder = this.holder;
                // the small thumbnail is only shown until the larger one has arrived
                if (!compareViewHolder.imageLoaded) {
                    ((CompareControlsBinding) compareViewHolder.binding).compareView.setBitmap(bitmap, this.item.rotated());
                    return;
                }
                return;
            default:
                CompareViewHolder compareViewHolder2 = this.holder;
                // The flag is set before drawing, so a small bitmap arriving later is ignored. The
                // medium bitmap is always drawn, using the item's rotation.
                compareViewHolder2.imageLoaded = true;
                ((CompareControlsBinding) compareViewHolder2.binding).compareView.setBitmap(bitmap, this.item.rotated());
                return;
        }
    }
}
