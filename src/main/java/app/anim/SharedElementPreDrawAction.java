package app.anim;

import android.widget.ImageView;

import app.assistant.viewer.ViewerItemPresenter;

import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;
import com.samsung.android.gallery.assistant.common.model.ThumbnailLoaderListener;

import android.graphics.Bitmap;

import media.MediaItem;

/**
 * Runs on the shared image view's first pre-draw (its size is laid out by then): draws the item's
 * thumbnail into it and then lets the enter transition run (onReady). If no thumbnail can be had
 * the transition runs without it, so the viewer never stays postponed.
 */
public final class SharedElementPreDrawAction implements Runnable {
    public final ImageView view;
    public final ViewerItemPresenter presenter;
    public final MediaItem item;
    public final Runnable onReady;
    private boolean done;

    public SharedElementPreDrawAction(ImageView view, ViewerItemPresenter presenter, MediaItem item, Runnable onReady) {
        this.view = view;
        this.presenter = presenter;
        this.item = item;
        this.onReady = onReady;
    }

    @Override
    public void run() {
        if (this.item == null) {
            ready();
            return;
        }
        drawing.BaseUseCase.loadThumbnail(this.view, this.item, ThumbnailKind.LARGE, new ThumbnailLoaderListener() {
            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                SharedElementPreDrawAction.this.view.setImageBitmap(bitmap);
                ready();
            }
        });
        // A thumbnail that cannot be decoded must not hold the transition back for long.
        this.view.postDelayed(this::ready, 300L);
    }

    private void ready() {
        if (this.done) {
            return;
        }
        this.done = true;
        if (this.onReady != null) {
            this.onReady.run();
        }
    }
}
