/*
 * Shows a loaded bitmap for a media item in a photo view when run; BitmapLoadCallback posts it to
 * the main thread. Kind 0 calls the view directly. Other kinds first skip a null view, so a
 * missing view means nothing is shown instead of a crash.
 */
package app.assistant.fragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;

import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

import media.MediaItem;

public final class ShowBitmapRunnable extends Lambda implements Function0 {
    public final int kind;
    public final PhotoView photoView;
    public final MediaItem mediaItem;
    public final Bitmap bitmap;

    public ShowBitmapRunnable(PhotoView photoView, MediaItem mediaItem, Bitmap bitmap, int i) {
        super(0);
        this.kind = i;
        this.photoView = photoView;
        this.mediaItem = mediaItem;
        this.bitmap = bitmap;
    }

    @Override // R6.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This throws NullPointerException on a null view. BitmapLoadCallback checks the
                // view for null before it chooses kind 0.
                this.photoView.showBitmap(this.bitmap, this.mediaItem);
                return Unit.INSTANCE;
            default:
            PhotoView photoView = this.photoView;
            if (photoView != null) {
                photoView.showBitmap(this.bitmap, this.mediaItem);
            }
            return Unit.INSTANCE;
        }
    }
}
