package batch;

import android.graphics.Bitmap;
import android.os.Handler;

import app.assistant2.StickerSaver;
import com.samsung.android.gallery.assistant.app.model.StickerItem;
import com.samsung.android.gallery.assistant.app.service.StickerService;
import service.ArgList;

import kotlin.Pair;

/**
 * Feeds the service's queued sticker items, one at a time, to its StickerSaver (an item without a cut-out goes
 * through the service's own capture task, UiTaskRunnable kind 13). The next item is
 * taken when the saver reports the previous result (StickerSaver.updateResult calls processNext).
 * Work runs on the service's handler thread. kind is the R8 case number and is kept as given.
 */
public final class StickerBatchProcessor {
    public final int kind;
    public final StickerService service;

    public StickerBatchProcessor(int kind, StickerService service) {
        this.kind = kind;
        this.service = service;
    }

    /** Starts on the first queued item. */
    public void processStickerQueue() {
        processNext();
    }

    /** Hands the next queued item to the saver; does nothing once the queue is empty. */
    public void processNext() {
        Handler handler = service.handler;
        if (handler != null) {
            handler.post(this::saveNext);
        } else {
            saveNext();
        }
    }

    private void saveNext() {
        ArgList head = service.itemQueue.peek();
        Object queued = head == null || head.args.isEmpty() ? null : head.args.get(0);
        if (queued instanceof StickerItem && ((StickerItem) queued).stickerBitmap == null) {
            // No cut-out made in the viewer: the service's own task cuts the object out of the item's picture
            // (object capture on its MEDIUM bitmap) and saves it.
            new app.ui.tasks.UiTaskRunnable(13, service).run();
            return;
        }
        ArgList args = service.pollItem();
        if (args == null) {
            return;
        }
        StickerSaver saver = service.stickerHelper();
        Object first = args.args.isEmpty() ? null : args.args.get(0);
        StickerItem item = first instanceof StickerItem ? (StickerItem) first : null;
        Bitmap bitmap = item != null ? item.stickerBitmap : null;
        if (bitmap == null || bitmap.isRecycled()) {
            // Nothing was clipped for this item: it counts as failed and the next one follows.
            saver.updateResult(null, false, true);
            return;
        }
        // saveSticker recycles the bitmap it saves, so it gets a copy.
        Bitmap copy = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
        saver.pendingResult = new Pair(copy, item.getMediaItem());
        saver.saveSticker();
    }
}
