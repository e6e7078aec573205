/*
 * Starts a thumbnail load for one media item into one photo view, for running on a background
 * dispatcher. invoke fetches the shared ThumbnailLoader and passes it a BitmapLoadCallback that
 * holds the same view and item. Kind 0 gives the callback kind 0 and any other kind gives it 1,
 * which decides how the bitmap is later shown on the main thread.
 */
package app.assistant.fragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

import media.MediaItem;

import app.viewer.ThumbnailLoader;

public final class LoadBitmapRunnable extends Lambda implements Function0 {
    public final int kind;
    public final MediaItem mediaItem;
    public final PhotoView photoView;

    public LoadBitmapRunnable(MediaItem item, PhotoView photoView, int i) {
        super(0);
        this.kind = i;
        this.mediaItem = item;
        this.photoView = photoView;
    }

    @Override // R6.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The loader comes from the holder on ThumbnailLoader, so every load shares the
                // same loader object rather than creating its own.
                ThumbnailLoader value = (ThumbnailLoader) ThumbnailLoader.instance.getValue();
                PhotoView photoView = this.photoView;
                MediaItem item = this.mediaItem;
                value.load(item, new BitmapLoadCallback(photoView, 0, item));
                return Unit.INSTANCE;
            default:
                ThumbnailLoader value2 = (ThumbnailLoader) ThumbnailLoader.instance.getValue();
                PhotoView photoView2 = this.photoView;
                MediaItem item2 = this.mediaItem;
                value2.load(item2, new BitmapLoadCallback(photoView2, 1, item2));
                return Unit.INSTANCE;
        }
    }
}
