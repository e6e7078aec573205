/*
 * View model for the sticker clipper screen. It turns picked media into StickerItem entries,
 * checks an action's list against support and count limits with a dialog for each outcome, and
 * queues one preview thumbnail task for each item. Each task goes to the shared sticker-preview
 * task handler with a StickerLoadCallback that carries the item and its index. onCleared cancels
 * the requests on that handler before the superclass cleanup, and the list state is the
 * StickerListModel that createState returns.
 */
package app.sticker;

import android.app.Application;
import android.content.Context;

import app.action.TypedAction;
import app.assistant3.ActionViewModel;
import app.assistant3.AssistantListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.model.DialogType;
import com.samsung.android.gallery.assistant.app.model.StickerItem;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;
import app.dialog4.AssistantDialogs;
import app.util2.Logger;
import media.MediaItem;
import app.media.task.MediaTaskType;
import app.media.task.TaskMediaHandler;
import transcode2.ClipperRequest;
import transcode2.TranscodeTaskFactory;
import tuple.Trio;
import util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class StickerViewModel extends ActionViewModel {
    public StickerViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public final void onCleared() {
        ConcurrentHashMap instances = TaskMediaHandler.instances;
        // Cancels the sticker preview requests on the shared handler before the superclass clears
        // its own state.
        ViewUtils.getTaskHandler(MediaTaskType.STICKER_PREVIEW).cancelAll();
        super.onCleared();
    }

    @Override
    public final List filterMedia(final List list) {
        Intrinsics.checkNotNullParameter(list, "mediaList");
        // The capacity is the list size, or 10 when the input is not a Collection.
        ArrayList a = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each media item becomes a new StickerItem with no loaded state;
            // StickerListModel.setItems carries earlier state over by file path.
            a.add(new StickerItem((MediaItem) it.next()));
        }
        return a;
    }

    @Override
    public final AssistantListAdapter createState() {
        return new StickerListModel();
    }

    @Override
    public final List applyAction(final ActionItem actionItem, final List list) {
        Intrinsics.checkNotNullParameter(actionItem, "actionItem");
        Intrinsics.checkNotNullParameter(list, "list");
        // filterSupported returns the kept items, the count dropped as unsupported and the count
        // over the limit; the 4 is passed to TypedAction as given.
        Trio outcome = new TypedAction(4).filterSupported(list);
        List list2 = (List) outcome.first;
        int unsupportedCount = ((Number) outcome.second).intValue();
        int overLimitCount = ((Number) outcome.third).intValue();
        Intrinsics.checkNotNullParameter(list2, "result");
        // Only one dialog is shown, chosen in order: an empty result asks to reselect, unsupported
        // items with no overflow report the removed count, and any overflow shows the limit notice
        // instead. For example, 3 unsupported and 0 over shows auto-remove with 3, while 3
        // unsupported and 2 over shows only the limit notice.
        if (list2.isEmpty()) {
            AssistantDialogs.showUnsupportedReselect();
        } else if (unsupportedCount > 0 && overLimitCount <= 0) {
            AssistantDialogs.showUnsupportedAutoRemove(unsupportedCount);
        } else if (overLimitCount > 0) {
            Context context = Logger.context;
            // Logger.context must be set; checkNotNull throws if it is null.
            Intrinsics.checkNotNull(context);
            // 20 is passed twice to fill the message's two format arguments.
            String string = context.getString(2131951786, Integer.valueOf(20), Integer.valueOf(20));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AssistantDialogs.showNotifyDialog(DialogType.NOTIFY_CLIPPER_LIMIT_OVER, string, null);
        }
        // The filtered list is returned in every branch, including when it is empty.
        return list2;
    }

    @Override
    public final void onMediaReady(final List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Each item gets its own preview task, and i is that item's index, which is handed to its
        // callback.
        final Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // i turns negative only after the int count passes its maximum, and then the loop
            // throws instead of passing a bad index.
            if (i >= 0) {
                final StickerItem stickerItem = (StickerItem) next;
                ConcurrentHashMap instances = TaskMediaHandler.instances;
                TaskMediaHandler handler = ViewUtils.getTaskHandler(MediaTaskType.STICKER_PREVIEW);
                String filePath = stickerItem.mediaItem.filePath;
                Intrinsics.checkNotNullParameter(filePath, "inFilePath");
                // One factory per item, built from its file path; the 2 is passed as given.
                TranscodeTaskFactory taskFactory = new TranscodeTaskFactory(filePath, 2);
                final MediaItem mediaItem = stickerItem.mediaItem;
                Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
                ((ClipperRequest) taskFactory.getHolder()).mediaItem = mediaItem;
                Intrinsics.checkNotNullParameter(ThumbnailKind.MEDIUM, "thumbnailKind");
                final ClipperRequest holder = (ClipperRequest) taskFactory.getHolder();
                holder.getClass();
                // Asks for a medium thumbnail for the preview.
                holder.thumbnailKind = ThumbnailKind.MEDIUM;
                taskFactory.setCallback(new StickerLoadCallback(this, i, stickerItem));
                // Queued on the shared handler; results arrive through the callback, which changes
                // state only on error.
                handler.addRequest(taskFactory.getHolder());
                i = i2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }

    /** The clipper list state (the same object as state; the thumbnail pipeline reads it under this name). */
    public final AssistantListAdapter listModel = this.state;

    /** The clipper list state: the items and their selection. */
    public final StickerListModel getStickerRepository() {
        // Uses the same cast as the callback; it holds because createState returns a
        // StickerListModel.
        return (StickerListModel) this.state;
    }
}
