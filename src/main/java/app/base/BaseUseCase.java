package app.base;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.bitmap.BitmapUtils;

import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;
import com.samsung.android.gallery.assistant.common.model.ThumbnailLoaderListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import media.MediaItem;

/**
 * Shared helpers of the compare screen, the PDF command and the non-destructive backup: thumbnail
 * loading, dp conversion, running a suspend use case, and copying a file.
 */
public final class BaseUseCase {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService THUMBNAILS = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "thumbnail-loader");
        thread.setDaemon(true);
        return thread;
    });

    private BaseUseCase() {
    }

    /**
     * Decodes the item's thumbnail of the given size off the main thread and hands it to the
     * listener on the main thread, unless the listener is cancelled by then. A failed decode
     * delivers nothing.
     */
    public static void loadThumbnail(ImageView view, MediaItem item, ThumbnailKind kind, ThumbnailLoaderListener listener) {
        if (item == null || listener == null) {
            return;
        }
        THUMBNAILS.execute(() -> {
            if (listener.isCancelled()) {
                return;
            }
            Bitmap bitmap;
            try {
                bitmap = BitmapUtils.bitmapLoader.loadThumbnail(item, kind, true);
            } catch (RuntimeException e) {
                bitmap = null;
            }
            if (bitmap == null) {
                return;
            }
            Bitmap loaded = bitmap;
            MAIN.post(() -> {
                if (!listener.isCancelled()) {
                    listener.onBitmapLoaded(loaded);
                }
            });
        });
    }

    /** dp to pixels with the system display density. */
    public static float dpToPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Runs the use case with the command and value: a use case is a function (command, value) ->
     * result; anything else does nothing.
     */
    public static Object execute(Object useCase, Object command, Object value) {
        if (useCase instanceof Function2) {
            return ((Function2) useCase).invoke(command, value);
        }
        return Unit.INSTANCE;
    }

    /** Copies source over target (replacing it), creating the target's folder if needed. */
    public static void copyFile(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
