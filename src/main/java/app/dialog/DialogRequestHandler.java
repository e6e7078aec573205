/*
 * Dialog presenter for notify, progress, confirm and tool dialog types that adds behavior when
 * they are dismissed. onPendingDismiss turns selected dismissed dialogs into follow-up events or
 * opens the result screen. onDismissRequested shows a timed toast dialog at the bottom for some
 * options requests and clears the imported items after certain tool dialogs. Both read
 * this.activity where they need it, and registerActions adds a handler for confirming the
 * view-result dialog.
 */
package app.dialog;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.assistant.action2.AppEvent;
import app.assistant.action2.CompareConfirmDeleteDataEvent;
import app.assistant.action2.DialogConfirmViewResultEvent;
import app.assistant.action2.DialogOptionsRequest;
import app.assistant.action2.DialogEvent2;
import app.assistant.action2.StickerPreviewData;
import app.assistant.action2.ItemEvent;
import app.assistant.action2.StickerActionEvent;
import app.assistant.action2.ResizeRequest;

import app.assistant.support.MainDispatch;

import kotlin.jvm.internal.Intrinsics;

import app.action2.ImportManager;

import app.ui.ViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.broadcast.ActionListItem;
import app.broadcast.BroadcastRegistry;

import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.activity.result.ResultEditActivity;
import com.samsung.android.gallery.assistant.app.model.DialogType;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog3.DialogRequest;

import app.util2.Logger;

import assistant.viewer.tasks.ViewerTask;

import dialog.ItemMessage;
import dialog.StickerMessage;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DialogRequestHandler extends DialogPresenter {

    public final HashMap cache = new HashMap<>();

    @Override
    public final List getDialogTypes() {
        // These are the types this presenter claims; PrintfLoadingDialogHandler claims
        // CIRCLE_PROGRESS_PRINTF_LOADING separately.
        return CollectionsKt.listOf(new DialogType[]{
                DialogType.NOTIFY_DEFAULT,
                DialogType.NOTIFY_UNSUPPORTED,
                DialogType.NOTIFY_UNSUPPORTED_AUTO_REMOVE,
                DialogType.NOTIFY_UNSUPPORTED_RESELECT,
                DialogType.NOTIFY_UNSUPPORTED_PICKER,
                DialogType.NOTIFY_COMPARE_LIMIT,
                DialogType.NOTIFY_COMPARE_INFO,
                DialogType.NOTIFY_COMPARE_LIMIT_DELETE,
                DialogType.NOTIFY_PDF_DONE,
                DialogType.NOTIFY_CLIPPER_LIMIT_OVER,
                DialogType.NOTIFY_CLIPPER_NO_OBJECT_DETECT,
                DialogType.NOTIFY_WATERMARK_PICK_LOGO,
                DialogType.CIRCLE_PROGRESS_CMD_LOADING,
                DialogType.CIRCLE_PROGRESS_RESULT_STICKER_LOADING,
                DialogType.CIRCLE_PROGRESS_ACTION_WAITING_PICKER,
                DialogType.CIRCLE_PROGRESS_BLOCK_CANCEL_SERVICE,
                DialogType.CIRCLE_PROGRESS_TILT,
                DialogType.CONFIRM_COMPARE_DELETE,
                DialogType.CONFIRM_WATERMARK_RESET_SETTING,
                DialogType.CONFIRM_CLIPPER_REVERT,
                DialogType.CONFIRM_CLIPPER_PREVIEW,
                DialogType.CONFIRM_VIEW_RESULT,
                DialogType.CONFIRM_CLIPPER_RESULT_STICKER,
                DialogType.CONFIRM_CLIPPER_RESULT_IMAGE,
                DialogType.PROGRESS_TILT,
                DialogType.ROTATE,
                DialogType.RESIZE,
                DialogType.STICKER,
                DialogType.WATERMARK,
                DialogType.SAVE_PDF
        });
    }

    @Override
    public final void onPendingDismiss(DialogRequest req) {
        // Cases are the declaration positions of the DialogType constants
        switch (req.type.ordinal()) {
            case 27: {
                // Posts the compare delete-data event, wrapping the message's item, only when the
                // request carries an ItemMessage; any other request manager is dismissed with no
                // event.
                if (req.requestManager instanceof ItemMessage) {
                    BroadcastRegistry.INSTANCE.postEvent(CompareConfirmDeleteDataEvent.INSTANCE,
                            new ItemEvent(((ItemMessage) req.requestManager).item));
                }
                break;
            }
            case 31: {
                // Removing the sticky event consumes it, so each stored event opens the result
                // screen at most once; a stored value that is not an AppEvent gives null and
                // nothing starts.
                Object obj = BroadcastRegistry.stickyEvents.remove("DIALOG_CONFIRM_VIEW_RESULT");
                // An AppEvent that is not a ResizeRequest makes this cast throw
                // ClassCastException.
                ResizeRequest event = (ResizeRequest) (obj instanceof AppEvent ? (AppEvent) obj : null);
                if (event != null) {
                    Context context = this.activity;
                    Intrinsics.checkNotNull(context);
                    // The intent carries the event's action name and result paths; checkNotNull
                    // throws if activity is null.
                    context.startActivity(ViewUtils.createResultIntent(event.actionName, event.resultPaths));
                }
                break;
            }
            case 30:
                // Forwards the sticker message's action as a StickerActionEvent; ordinals without
                // a case do nothing.
                if (req.requestManager instanceof StickerMessage) {
                    BroadcastRegistry.INSTANCE.postEvent(StickerPreviewData.INSTANCE,
                            new StickerActionEvent(((StickerMessage) req.requestManager).action));
                }
                break;
        }
    }

    @Override
    public final void onDismissRequested(DialogEvent2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        if (request instanceof DialogOptionsRequest) {
            DialogOptionsRequest options = (DialogOptionsRequest) request;
            // The toast shows only when both showTitle and showCancel are set; the reset below
            // needs showTitle false, so one request never triggers both.
            if (options.showTitle && options.showCancel) {
                AppCompatActivity activity = this.activity;
                Intrinsics.checkNotNull(activity);
                View view = activity.getLayoutInflater().inflate(R.layout.assistant_dialog_timer_toast, null);
                TextView mins = view.findViewById(R.id.toast_mins);
                TextView title = view.findViewById(R.id.toast_title);
                title.setText(options.showTitle ? activity.getString(R.string.restarting_in) : activity.getString(R.string.saving_results));
                // durationMs is both the plural quantity and the format argument: for example, 3
                // selects the plural form for 3 and fills it in, prefixed by "- ".
                mins.setText("- " + activity.getResources().getQuantityString(R.plurals.dialog_timer_minute, options.durationMs, options.durationMs));

                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(view);
                Window window = dialog.getWindow();
                // getWindow can return null, in which case the dialog shows with default window
                // styling.
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setDimAmount(0.6f);
                    window.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // With Gravity.BOTTOM, y moves the window 120 pixels up from the bottom edge.
                    lp.y = 120;
                    window.setAttributes(lp);
                }
                dialog.show();
                // After 2000 ms on the main dispatcher, the dialog is handed to ViewerTask type 2.
                MainDispatch.postDelayed(Dispatchers.getMain(), new ViewerTask(2, dialog), 2000L);
            }
        }

        DialogType dialogType = request.dialogType;
        // A reset needs an options request with showTitle false, a positive durationMs and one of
        // the five tool types. Example: RESIZE with showTitle false and durationMs 3 resets;
        // durationMs 0, or showTitle true, does not.
        boolean doReset = request instanceof DialogOptionsRequest &&
                !((DialogOptionsRequest) request).showTitle &&
                ((DialogOptionsRequest) request).durationMs > 0 &&
                CollectionsKt.listOf(new DialogType[]{DialogType.ROTATE, DialogType.RESIZE, DialogType.STICKER,
                        DialogType.WATERMARK, DialogType.SAVE_PDF}).contains(dialogType);

        Logger.debug(this, "resetMainData: " + doReset + ", " + dialogType);
        if (doReset) {
            Logger.debug(ImportManager.INSTANCE, "reset data#");
            ImportManager.itemStore.setData(EmptyList.INSTANCE, false);
        }
    }

    @Override
    public final void clearDialogs() {
        // Base dialogs are cleared before the local cache is emptied.
        super.clearDialogs();
        cache.clear();
    }

    @Override
    public final void registerActions(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        super.registerActions(list);
        // Appended after the base actions and enabled, so confirm-view-result events reach
        // DialogActionHandler variant 6 with this presenter.
        ActionListItem item = new ActionListItem(DialogConfirmViewResultEvent.INSTANCE, new DialogActionHandler(this, 6));
        item.enabled = true;
        list.add(item);
    }
}
