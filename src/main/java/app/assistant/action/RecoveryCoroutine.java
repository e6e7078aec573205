/*
 * One no-argument callable that bundles several small actions, selected by type, with three
 * untyped slots whose meaning depends on that type. Types 5 and above are forwarded to the process
 * event steps. Types 0 and 2 forward a row click to a listener. Type 3 records a capture's source
 * path in the media database and reports the result. Types 1 and 4, and any negative value, mark a
 * loading item as finished. Each branch casts the slots when invoked, so a mismatched construction
 * throws ClassCastException then, not at construction. Every branch returns Unit.
 */
package app.assistant.action;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import capture.CaptureSaveHelper;

import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.model.LoadingItem;
import com.samsung.android.gallery.assistant.common.handler.ResultHandler;

import common.ItemSelectionListener;

import holder.BaseViewHolder;
import app.adapter.RecyclerItemCallback;

import home.ActionItemListener;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util2.Logger;

import media.MediaItem;

import process.ProcessManager;
import process.ProcessTask;

import progress.ProgressDialogView;
import progress.ProgressListener;
import progress.ProgressState;
import progress.ProgressView;

public final class RecoveryCoroutine extends Lambda implements Function0 {
    public final int type;
    /**
     * Holds a listener, a helper or a process task, depending on type. For types 0 and 2 it may be
     * null, which turns the call into a no-op.
     */
    public final Object owner;
    /**
     * Holds a holder, a new file path, a process task or a file path, depending on type.
     */
    public final Object value;
    /**
     * Holds an item, an error or a result handler, depending on type.
     */
    public final Object item;

    public RecoveryCoroutine(Object obj, Object obj2, Object obj3, int type) {
        super(0);
        this.type = type;
        this.owner = obj;
        this.value = obj2;
        this.item = obj3;
    }

    // type selects which of the bundled actions runs
    @Override
    public final Object invoke() {
        // Process events (kind 5: a file started, kinds above 5: a file failed) are handled by the
        // loading process's own types; the switch below keeps the list-row and capture actions.
        if (this.type == 5) {
            ProcessEventSteps.onStarted(this.owner, (app.assistant.process.LoadingProcess) this.value, (String) this.item);
            return Unit.INSTANCE;
        }
        if (this.type > 5) {
            ProcessEventSteps.onFailed((app.assistant.process.LoadingProcess) this.owner, (String) this.value, (com.samsung.android.gallery.assistant.common.handler.TranscodeError) this.item);
            return Unit.INSTANCE;
        }
        switch (this.type) {
            case 0: {
                RecyclerItemCallback recyclerItemCallback = (ItemSelectionListener) this.owner;
                if (recyclerItemCallback != null) {
                    // The holder's d() value is passed as the position, and the view argument is
                    // null.
                    recyclerItemCallback.onItemClick(((ThumbnailSectionItem) this.value).d(), null, (MediaItem) this.item);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RecyclerItemCallback recyclerItemCallback = (ActionItemListener) this.owner;
                if (recyclerItemCallback != null) {
                    recyclerItemCallback.onItemClick(((BaseViewHolder) this.value).d(), null, (ActionItem) this.item);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CaptureSaveHelper saveHelper = (CaptureSaveHelper) this.owner;
                // Dereferencing the helper makes a null owner fail here with NullPointerException
                // before any other work.
                saveHelper.getClass();
                MediaItem mediaItem = (MediaItem) this.item;
                Intrinsics.checkNotNullParameter(mediaItem, "item");
                String newPath = (String) this.value;
                // A null path is only logged. The update below still runs, and the missing path
                // shows up only in the result flag.
                if (newPath == null) {
                    Logger.error(saveHelper, "save capture info failed, new path is null.");
                }
                boolean success = true;
                try {
                    Context context = saveHelper.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("captured_original_path", mediaItem.path);
                    Bundle bundle = new Bundle();
                    // The selection matches the row whose file path equals the new path. The
                    // match-pending argument set to 1 includes pending media, so a file that is
                    // still pending can be updated.
                    bundle.putString("android:query-arg-sql-selection", "_data = ?");
                    bundle.putStringArray("android:query-arg-sql-selection-args", new String[]{newPath});
                    bundle.putInt("android:query-arg-match-pending", 1);
                    // A failed update is only logged. Zero matched rows, or a caught exception,
                    // still leaves success true; for a path of /x.jpg with no matching row, the
                    // result is reported as successful.
                    if (context.getContentResolver().update(Uri.parse("content://secmedia/media"), contentValues, bundle) < 1) {
                        Logger.error(saveHelper, "save capture info to db failed");
                    }
                } catch (Exception exception) {
                    Logger.error(saveHelper, "save capture info failed, " + exception);
                }
                if (newPath == null) {
                    success = false;
                }
                // The result is reported in every case. Success is false only when the path was
                // null, and the third argument is always false here.
                saveHelper.updateResult(newPath, success, false);
                return Unit.INSTANCE;
            }
            case 5: {
                ProcessTask task = (ProcessTask) this.value;
                String tag = task.tag;
                Logger.info((ProcessManager) this.owner, tag, "Process_onStarted");
                HashMap loadingItems = task.state.loadingItems;
                String filePath = (String) this.item;
                LoadingItem loadingItem = (LoadingItem) loadingItems.get(filePath);
                ProgressListener listener = task.listener;
                if (listener != null) {
                    ProgressView progressView = (ProgressDialogView) listener;
                    Intrinsics.checkNotNullParameter(filePath, "filePath");
                    ProgressState progressState = progressView.state;
                    progressState.getClass();
                    progressState.filePath = filePath;
                    progressView.refresh();
                }
                if (loadingItem != null) {
                    loadingItem.progress = 1;
                    ProgressListener listener2 = task.listener;
                    if (listener2 != null) {
                        ((ProgressDialogView) listener2).refresh();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for types 1 and 4 and any negative type. The file's loading item gets
                // the handler, progress 100 and the path, and the progress listener is told the
                // file completed.
                ProcessTask task = (ProcessTask) this.owner;
                HashMap loadingItems = task.state.loadingItems;
                String path = (String) this.value;
                LoadingItem loadingItem = (LoadingItem) loadingItems.get(path);
                ResultHandler resultHandler = (ResultHandler) this.item;
                // A path with no loading item in the map is not added to it, but the listener is
                // still notified.
                if (loadingItem != null) {
                    loadingItem.handler = resultHandler;
                    loadingItem.progress = 100;
                    Intrinsics.checkNotNullParameter(path, "<set-?>");
                    loadingItem.path = path;
                }
                ProgressListener listener = task.listener;
                // The listener must be a ProgressDialogView; any other implementation throws
                // ClassCastException.
                if (listener != null) {
                    ((ProgressDialogView) listener).onCompleted(path, resultHandler);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
