/*
 * Receives a loaded bitmap for a media item and posts it to a photo view on the main thread; its
 * other role is to end an animator when a cancellation signal fires. The int kind picks the
 * onBitmap branch. Both branches post a ShowBitmapRunnable through MainDispatch.launchMain. Kind 0
 * first requires a non-null photo view and passes 0 on, while other kinds pass 1. onCancel reuses
 * the two Object fields as an Animator and a fragment operation, so which constructor arguments
 * fit depends on which interface the caller uses.
 */
package app.assistant.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.SpecialEffectsController;
import androidx.core.os.CancellationSignal;

import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

import media.MediaItem;

import app.assistant.support.MainDispatch;

import app.viewer.BitmapCallback;

public final class BitmapLoadCallback implements BitmapCallback, CancellationSignal.OnCancelListener {
    /**
     * Chooses the onBitmap branch: LoadBitmapRunnable passes 0 or 1, and the value is forwarded as
     * the ShowBitmapRunnable kind.
     */
    public final int kind;
    public final Object photoView;
    public final Object mediaItem;

    public BitmapLoadCallback(Object obj, int i, Object obj2) {
        this.kind = i;
        this.photoView = obj;
        this.mediaItem = obj2;
    }

    @Override
    public void onBitmap(Bitmap bitmap, MediaItem loadedItem) {
        int i = this.kind;
        Object obj = this.photoView;
        Object obj2 = this.mediaItem;
        switch (i) {
            case 0:
                PhotoView photoView = (PhotoView) obj;
                Intrinsics.checkNotNullParameter(photoView, "$photoView");
                MediaItem item = (MediaItem) obj2;
                Intrinsics.checkNotNullParameter(item, "$mediaItem");
                Intrinsics.checkNotNullParameter(loadedItem, "it");
                // A null bitmap is dropped, so the view keeps whatever it showed before.
                if (bitmap != null) {
                    MainDispatch.launchMain(new ShowBitmapRunnable(photoView, item, bitmap, 0));
                    return;
                }
                return;
            default:
                MediaItem item2 = (MediaItem) obj2;
                Intrinsics.checkNotNullParameter(item2, "$mediaItem");
                Intrinsics.checkNotNullParameter(loadedItem, "it");
                if (bitmap != null) {
                    Handler handler = MainDispatch.mainHandler;
                    MainDispatch.launchMain(new ShowBitmapRunnable((PhotoView) obj, item2, bitmap, 1));
                    return;
                }
                return;
        }
    }

    @Override
    public void onCancel() {
        // In this role mediaItem holds an operation and photoView holds an Animator. The casts
        // throw ClassCastException on an instance that was built for bitmap loading.
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.mediaItem;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        ((Animator) this.photoView).end();
        // Level 2 is Log.VERBOSE, so the message appears only when verbose logging is enabled for
        // the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }
}
