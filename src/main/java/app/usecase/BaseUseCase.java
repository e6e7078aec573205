package app.usecase;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.bitmap.BitmapUtils;
import app.command.CommandHandler;
import app.util2.Logger;

import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;
import com.samsung.android.gallery.assistant.common.model.ThumbnailLoaderListener;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import media.MediaItem;

/**
 * A command of the home screen and the viewer (filter the chosen items and open an edit screen,
 * copy to the clipboard, open the lasso editor...). execute(handler, data) runs it: the suspend
 * execute(handler, data) does the work, on the IO dispatcher when isAsync() and on the main
 * thread otherwise, then afterExecute(handler) finishes on the main thread (opens the next
 * screen, shows the result). A failure is logged and skips afterExecute.
 *
 * The class also carries the small resource, toast and thumbnail helpers the screens share.
 */
public abstract class BaseUseCase {

    /** Whether the work runs off the main thread. */
    public boolean isAsync() {
        return false;
    }

    /** The work of the command on its data. */
    public abstract Object execute(CommandHandler handler, Object data, Continuation<? super Object> continuation);

    /** Runs the command on the data (see the class comment). */
    public final void execute(CommandHandler handler, Object data) {
        UseCaseRunner.run(this, handler, data);
    }

    /** Runs the command from the viewer's host (its context, screen and activity). */
    public final void execute(app.actions.ActionHost host, Object data) {
        execute(host.toCommandHandler(), data);
    }

    /** The suspend work under a name Kotlin can call without ambiguity. */
    public final Object executeWork(CommandHandler handler, Object data, Continuation<? super Object> continuation) {
        return execute(handler, data, continuation);
    }

    /** Finishes the command on the main thread after the work; by default execute(handler). */
    public void afterExecute(CommandHandler handler) {
        execute(handler);
    }

    /** The result step of the filters (TypedAction, CompareAction); does nothing here. */
    public void execute(CommandHandler handler) {
    }

    /** Runs afterExecute; posted to the main thread by the runner. */
    public final void handleCommand(CommandHandler handler) {
        afterExecute(handler);
    }

    // ---- shared helpers ----

    /** A dimension resource in pixels. */
    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }

    /** dp to pixels with the display density. */
    public static float dpToPx(double dp) {
        return (float) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** dp to pixels (same as dpToPx). */
    public static float V(int dp) {
        return dpToPx(dp);
    }

    /** A short toast, shown on the main thread. */
    public static void showToast(Context context, String message) {
        app.ui.ViewUtils.showToast(context, message);
    }

    /** A short toast of a string resource, shown on the main thread. */
    public static void showToast(Context context, int resId) {
        app.ui.ViewUtils.showToast(context, resId);
    }

    /** Same as showToast. */
    public static void showMessage(Context context, String message) {
        app.ui.ViewUtils.showToast(context, message);
    }

    /** Same as showToast. */
    public static void showMessage(Context context, int resId) {
        app.ui.ViewUtils.showToast(context, resId);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final ExecutorService THUMBNAILS = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "use-case-thumbnail");
        thread.setDaemon(true);
        return thread;
    });

    /** The latest load request of each view, so a recycled view keeps only its newest image. */
    private static final Map<ImageView, Object> REQUESTS = new WeakHashMap<>();

    /** Loads the item's thumbnail of the given size into the view. */
    public static void loadThumbnail(ImageView view, MediaItem item, ThumbnailKind kind) {
        loadInto(view, item, kind, null);
    }

    /** Loads the item's thumbnail into the view and then tells the listener (see loadInto). */
    public static void loadThumbnail(ImageView view, MediaItem item, ThumbnailKind kind, ThumbnailLoaderListener listener) {
        loadInto(view, item, kind, listener);
    }

    /**
     * Decodes the item's thumbnail of the given size off the main thread, then on the main thread
     * sets it on the view and hands it to the listener: a ThumbnailLoaderListener (which may apply
     * a rotation) through onBitmapLoaded, a Function1 through invoke(bitmap). Nothing happens when
     * the decode fails, the listener is cancelled, or a newer load for the same view was started
     * meanwhile.
     */
    public static void loadInto(ImageView view, MediaItem item, ThumbnailKind kind, Object listener) {
        if (view == null || item == null) {
            return;
        }
        Object token = new Object();
        synchronized (REQUESTS) {
            REQUESTS.put(view, token);
        }
        ThumbnailLoaderListener loaderListener = listener instanceof ThumbnailLoaderListener ? (ThumbnailLoaderListener) listener : null;
        THUMBNAILS.execute(() -> {
            if (loaderListener != null && loaderListener.isCancelled()) {
                return;
            }
            Bitmap bitmap;
            try {
                bitmap = BitmapUtils.bitmapLoader.loadThumbnail(item, kind, true);
            } catch (RuntimeException e) {
                Logger.error(view, "loadInto: " + e);
                bitmap = null;
            }
            if (bitmap == null) {
                return;
            }
            Bitmap loaded = bitmap;
            MAIN.post(() -> {
                synchronized (REQUESTS) {
                    if (REQUESTS.get(view) != token) {
                        return;
                    }
                    REQUESTS.remove(view);
                }
                if (loaderListener != null && loaderListener.isCancelled()) {
                    return;
                }
                view.setImageBitmap(loaded);
                if (loaderListener != null) {
                    loaderListener.onBitmapLoaded(loaded);
                } else if (listener instanceof Function1) {
                    ((Function1) listener).invoke(loaded);
                }
            });
        });
    }
}
