/*
 * Task listener for one sticker preview request, created by StickerViewModel with the item and its
 * index in the list. Only errors change state: onError stores the error on the item, clears its
 * thumbnail and publishes the index through the list model's DataChange. Start and completion only
 * check their arguments, and progress does nothing.
 */
package app.sticker;

import kotlin.jvm.internal.Intrinsics;
import com.samsung.android.gallery.assistant.app.model.StickerItem;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;
import app.media.task.TaskListener;

public final class StickerLoadCallback implements TaskListener {
    public final StickerViewModel viewModel;
    public final int position;
    public final StickerItem item;

    public StickerLoadCallback(final StickerViewModel viewModel, final int position, final StickerItem item) {
        this.viewModel = viewModel;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onError(final String str, final TranscodeError transcodeError) {
        Intrinsics.checkNotNullParameter(str, "filePath");
        Intrinsics.checkNotNullParameter(transcodeError, "error");
        // The view model's state is cast to StickerListModel, the type that its createState
        // returns.
        final StickerListModel model = (StickerListModel) this.viewModel.state;
        final StickerItem stickerItem = this.item;
        Integer num = this.position;
        model.getClass();
        Intrinsics.checkNotNullParameter(stickerItem, "item");
        stickerItem.stickerHandler = transcodeError;
        // Setting the error and clearing the thumbnail together leave the item with an error and
        // no preview.
        stickerItem.thumbnail = null;
        // Publishes the index captured when the request was queued; it is not looked up again, so
        // it refers to the item's position at that time.
        model.changes.setAndNotify(num);
    }

    @Override
    public final void onProgress(int i, String str) {
    }

    @Override
    public final void onStart(final String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
    }

    @Override
    public final void onComplete(final String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
    }
}
