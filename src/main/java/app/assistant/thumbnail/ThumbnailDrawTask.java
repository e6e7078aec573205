/*
 * A Runnable that carries a loaded thumbnail to its ImageView. It captures the view, bitmap data,
 * kind, listener and media item, and when run it hands them all to BaseUseCase.applyThumbnail.
 * PipelineStep posts it to the main handler only after the interrupt check passes, so the apply
 * runs on that handler's thread.
 */
package app.assistant.thumbnail;

import drawing.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;

import android.widget.ImageView;

import com.samsung.android.gallery.assistant.common.model.ThumbnailBitmapData;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;
import com.samsung.android.gallery.assistant.common.model.ThumbnailLoaderListener;

public final class ThumbnailDrawTask implements Runnable {
    public final ThumbnailBitmapData bitmapData;
    public final MediaItem item;
    public final ThumbnailLoaderListener listener;
    public final ImageView newThumbnailView;
    public final ThumbnailKind thumbnailKind;

    public ThumbnailDrawTask(ImageView imageView, ThumbnailBitmapData thumbnailBitmapData, ThumbnailKind thumbnailKind, ThumbnailLoaderListener thumbnailLoaderListener, MediaItem mediaItem) {
        this.bitmapData = thumbnailBitmapData;
        this.item = mediaItem;
        this.listener = thumbnailLoaderListener;
        this.newThumbnailView = imageView;
        this.thumbnailKind = thumbnailKind;
    }

    @Override
    public final void run() {
        // Every captured value except the listener is null-checked first, so a missing one throws
        // before anything is applied to the view; the listener is passed on unchecked.
        ThumbnailBitmapData thumbnailBitmapData = this.bitmapData;
        Intrinsics.checkNotNullParameter(thumbnailBitmapData, "$bitmapData");
        MediaItem mediaItem = this.item;
        Intrinsics.checkNotNullParameter(mediaItem, "$item");
        ImageView imageView = this.newThumbnailView;
        Intrinsics.checkNotNullParameter(imageView, "$this_drawGlide");
        ThumbnailKind thumbnailKind = this.thumbnailKind;
        Intrinsics.checkNotNullParameter(thumbnailKind, "$thumbnailKind");
        BaseUseCase.applyThumbnail(imageView, thumbnailBitmapData, thumbnailKind, this.listener, mediaItem);
    }
}
