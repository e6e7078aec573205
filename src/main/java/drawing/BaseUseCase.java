package drawing;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.assistant.thumbnail.PipelineStep;
import app.bitmap.BitmapUtils;
import app.util2.Logger;

import com.samsung.android.gallery.assistant.common.model.ThumbnailBitmapData;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;
import com.samsung.android.gallery.assistant.common.model.ThumbnailLoaderListener;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import media.MediaItem;

/**
 * Thumbnail drawing into image views (drawGlide): the thumbnail of the wanted size is decoded off
 * the main thread and drawn on it (PipelineStep kind 0 posts a ThumbnailDrawTask). Each view
 * remembers the key of the thumbnail it last asked for, so a late result for an earlier request
 * (the view was rebound meanwhile) is dropped.
 */
public final class BaseUseCase {
    private static final Map<ImageView, String> REQUESTED = new WeakHashMap<>();
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "thumbnail-draw");
        thread.setDaemon(true);
        return thread;
    });

    private BaseUseCase() {
    }

    /**
     * Starts drawing the item's thumbnail of the kind into the view. With a listener the bitmap
     * goes to the listener (unless it is cancelled by then); without one it is set on the view.
     */
    public static void loadThumbnail(ImageView view, MediaItem item, ThumbnailKind kind, ThumbnailLoaderListener listener) {
        if (view == null || item == null) {
            return;
        }
        final String key = item.getThumbnailKey(kind);
        synchronized (REQUESTED) {
            REQUESTED.put(view, key);
        }
        final PipelineStep draw = new PipelineStep(view, kind, item, listener, 0);
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = BitmapUtils.bitmapLoader.loadThumbnail(item, kind, true);
            } catch (RuntimeException e) {
                Logger.warn(view, "thumbnail load failed: " + e);
            }
            draw.invoke(new ThumbnailBitmapData(item.getPath(), key, bitmap, bitmap == null));
        });
    }

    /** True when the view has since asked for another thumbnail than the one with this key. */
    public static boolean isInterrupted(ImageView view, ThumbnailKind kind, String thumbKey) {
        String requested;
        synchronized (REQUESTED) {
            requested = REQUESTED.get(view);
        }
        return requested == null || !requested.equals(thumbKey);
    }

    /** Draws a decoded thumbnail (on the main thread), unless the view moved on to another one. */
    public static void applyThumbnail(ImageView view, ThumbnailBitmapData data, ThumbnailKind kind, ThumbnailLoaderListener listener, MediaItem item) {
        if (isInterrupted(view, kind, data.thumbKey)) {
            return;
        }
        Bitmap bitmap = data.bitmap;
        if (bitmap == null) {
            return;
        }
        if (listener != null) {
            if (!listener.isCancelled()) {
                listener.onBitmapLoaded(bitmap);
            }
        } else {
            view.setImageBitmap(bitmap);
        }
    }
}
