/*
 * Routes dialog events to a DialogPresenter. One class serves seven handlers, picked by the
 * integer type given at construction, and DialogPresenter.addActions builds those for types 0 to
 * 5. A show request looks for an existing dialog by fragment tag or in the presenter's weak
 * dialogs map, creates a dialog class matched to the DialogType, and records the request in
 * pendingDialogs under the type's ordinal. The dismiss and confirm handlers later remove entries
 * from those two maps. Show and dismiss need the presenter's activity, while the other handlers do
 * nothing without it. The last handler turns a finished resize-style request into a result message
 * dialog.
 */
package app.dialog;

import app.assistant.action2.AppEvent;
import app.assistant.action2.DataEvent;
import action.DialogConfirmEvent;
import app.assistant.action2.DialogEvent2;
import app.assistant.action2.ResizeRangeRequest;
import app.assistant.action2.ResizeRequest;

import app.dialog4.AssistantDialogs;

import app.assistant.adapter.DispatchLambda;

import app.broadcast.EventCallback;

import app.dialog3.AssistantDialog;
import app.dialog3.BasicDialog;
import app.dialog3.DialogBase;
import app.dialog3.LoadingDialog;
import app.dialog3.MessageDialog;
import app.dialog3.ProgressDialog;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.DragCallback;

import app.util2.Logger;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.samsung.android.gallery.assistant.app.model.DialogType;

import java.util.WeakHashMap;

/**
 * Acts as an EventCallback for dispatch and as a Kotlin FunctionAdapter, so its equality and
 * hashing rest on the method reference that its type selects.
 */
public final class DialogAction implements EventCallback, FunctionAdapter {
    /**
     * Selects the handler in onEvent, getFunctionDelegate, equals and hashCode alike: 0 is show, 1
     * is dismiss, 2 to 5 are the confirm-style handlers named in getFunctionDelegate, and any
     * other value is the resize result handler.
     */
    public final int type;
    /**
     * Every handler reads and writes this presenter's activity, dialogs and pendingDialogs fields
     * directly.
     */
    public final DialogPresenter presenter;

    public DialogAction(DialogPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    /**
     * Builds a new Kotlin function reference of arity one on each call, bound to the presenter and
     * naming the method this type stands for, so two delegates must be matched with equals, not
     * identity.
     */
    @Override
    public final kotlin.Function getFunctionDelegate() {
        switch (type) {
            case 0:
                // The name and JVM signature strings take part in reference equality, so editing
                // them changes which DialogAction instances compare equal.
                return new FunctionReferenceImpl(1, presenter, DialogPresenter.class, "showDialog",
                        "showDialog(Lcom/samsung/android/gallery/assistant/app/bb/action/ActionData$DialogV2$DialogV2Show;)V", 0);
            case 1:
                return new FunctionReferenceImpl(1, presenter, DialogPresenter.class, "dismissDialog",
                        "dismissDialog(Lcom/samsung/android/gallery/assistant/app/bb/action/ActionData$DialogV2$DialogV2Dismiss;)V", 0);
            case 2:
                return new FunctionReferenceImpl(1, presenter, DialogPresenter.class, "handleDialogConfirmPositive",
                        "handleDialogConfirmPositive(Lcom/samsung/android/gallery/assistant/app/bb/action/ActionData$DialogV2$DialogConfirmData;)V",
                        0);
            case 3:
                return new FunctionReferenceImpl(1, presenter, DialogPresenter.class, "handleDialogConfirmNegative",
                        "handleDialogConfirmNegative(Lcom/samsung/android/gallery/assistant/app/bb/action/ActionData$DialogV2$DialogConfirmData;)V",
                        0);
            case 4:
                return new FunctionReferenceImpl(1, presenter, DialogPresenter.class, "handleDialogConfirmNeutral",
                        "handleDialogConfirmNeutral(Lcom/samsung/android/gallery/assistant/app/bb/action/ActionData$DialogV2$DialogConfirmData;)V",
                        0);
            case 5:
                return new FunctionReferenceImpl(1, presenter, DialogPresenter.class, "handleDialogOnDismiss",
                        "handleDialogOnDismiss(Lcom/samsung/android/gallery/assistant/app/bb/action/ActionData$DialogV2$DialogConfirmData;)V",
                        0);
            // Any type outside 0 to 5 binds to DialogRequestHandler, so the presenter must be one
            // or this cast throws ClassCastException.
            default:
                return new FunctionReferenceImpl(1, (DialogRequestHandler)presenter, DialogRequestHandler.class, "handleDialogViewResult",
                        "handleDialogViewResult(Lcom/samsung/android/gallery/assistant/app/bb/action/ActionData$DialogConfirmViewResult;)V",
                        0);
        }
    }

    /**
     * Each branch casts the event to the class it expects, so an event of the wrong class for this
     * type throws ClassCastException.
     */
    @Override
    public final void onEvent(AppEvent event) {
        switch (this.type) {
            case 0:
                {
                    // Show request: a null event, or a null request inside it, is ignored and
                    // neither map changes.
                    DataEvent dataEvent = (DataEvent) event;
                    DialogPresenter presenter = this.presenter;
                    // getClass is called only for its NullPointerException on a null presenter.
                    presenter.getClass();
                    if (dataEvent != null) {
                        app.dialog3.DialogRequest request = dataEvent.data;
                        if (request != null) {
                            DialogType dialogType = request.type;
                            // Throws if the request carries no type, before any lookup is made.
                            Intrinsics.checkNotNullParameter(dialogType, "dialogType");
                            // Types the presenter does not list are ignored, so each presenter
                            // shows only its own dialogs.
                            if (presenter.getDialogTypes().contains(dialogType)) {
                                androidx.appcompat.app.AppCompatActivity activity = presenter.activity;
                                // A missing activity throws here instead of being skipped, unlike
                                // the confirm handlers.
                                Intrinsics.checkNotNull(activity);
                                // The tag is the type's constant name, the same tag that show
                                // below uses, so this finds a dialog that an earlier show of this
                                // type has committed.
                                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(dialogType.name().toString());
                                boolean isDialogFragment = fragment instanceof DialogFragment;
                                AssistantDialog dialog = null;
                                DialogFragment existing;
                                if (isDialogFragment) {
                                    existing = (DialogFragment) fragment;
                                } else {
                                    existing = null;
                                }
                                WeakHashMap dialogs = presenter.dialogs;
                                // DialogFragment.show commits its transaction asynchronously, so a
                                // dialog shown moments ago may not yet be found by tag. The map
                                // entry covers that gap, and such a dialog has no Dialog yet, so
                                // the check below drops the repeat request.
                                if (existing == null) {
                                    existing = (DialogFragment) dialogs.get(dialogType);
                                }
                                String existingName = existing != null ? existing.getClass().getSimpleName() : null;
                                Logger.log(presenter, "showDialog: check# (" + dialogType + "-" + existingName + ")");
                                // An existing dialog blocks a new one unless it was created but is not showing.
                                if (existing != null) {
                                    Dialog existingDialog = existing.getDialog();
                                    if (existingDialog == null || existingDialog.isShowing()) {
                                        return;
                                    }
                                }
                                // Picks the dialog class by type. A listed type that falls to
                                // default gets no dialog, so nothing is shown, stored or recorded
                                // as pending.
                                switch (dialogType) {
                                    case NOTIFY_DEFAULT:
                                    case NOTIFY_UNSUPPORTED:
                                    case NOTIFY_UNSUPPORTED_AUTO_REMOVE:
                                    case NOTIFY_UNSUPPORTED_RESELECT:
                                    case NOTIFY_UNSUPPORTED_PICKER:
                                    case NOTIFY_COMPARE_LIMIT:
                                    case NOTIFY_COMPARE_INFO:
                                    case NOTIFY_COMPARE_LIMIT_DELETE:
                                    case NOTIFY_PDF_DONE:
                                    case NOTIFY_CLIPPER_LIMIT_OVER:
                                    case NOTIFY_CLIPPER_NO_OBJECT_DETECT:
                                    case NOTIFY_WATERMARK_PICK_LOGO:
                                        dialog = new BasicDialog();
                                        break;
                                    case CIRCLE_PROGRESS_CMD_LOADING:
                                    case CIRCLE_PROGRESS_PRINTF_LOADING:
                                    case CIRCLE_PROGRESS_RESULT_STICKER_LOADING:
                                    case CIRCLE_PROGRESS_ACTION_WAITING_PICKER:
                                    case CIRCLE_PROGRESS_BLOCK_CANCEL_SERVICE:
                                    case CIRCLE_PROGRESS_TILT:
                                        dialog = new LoadingDialog();
                                        break;
                                    case CONFIRM_COMPARE_DELETE:
                                    case CONFIRM_WATERMARK_RESET_SETTING:
                                    case CONFIRM_CLIPPER_REVERT:
                                    case CONFIRM_CLIPPER_PREVIEW:
                                        dialog = new DialogBase();
                                        break;
                                    case CONFIRM_VIEW_RESULT:
                                    case CONFIRM_CLIPPER_RESULT_STICKER:
                                    case CONFIRM_CLIPPER_RESULT_IMAGE:
                                        dialog = new MessageDialog();
                                        break;
                                    case ROTATE:
                                    case RESIZE:
                                    case STICKER:
                                    case WATERMARK:
                                    case SAVE_PDF:
                                    case PROGRESS_TILT:
                                        dialog = new ProgressDialog();
                                        break;
                                    default:
                                        break;
                                }
                                if (dialog != null) {
                                    String simpleName = dialog.getClass().getSimpleName();
                                    Logger.log(dialog, "showDialog: show# (" + dialogType + "-" + simpleName + ")");
                                    // Stored before show so that a repeat request arriving before
                                    // the commit still finds it. When the existing dialog was
                                    // created but is not showing, this new instance replaces it in
                                    // the map.
                                    dialogs.put(dialogType, dialog);
                                    // The request's args are handed to the new dialog as its
                                    // fragment arguments.
                                    dialog.setArguments(request.args);
                                    androidx.appcompat.app.AppCompatActivity host = presenter.activity;
                                    Intrinsics.checkNotNull(host);
                                    FragmentManager manager = host.getSupportFragmentManager();
                                    Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
                                    dialog.show(manager, dialogType.name().toString());
                                    // Recorded under the type's ordinal only after show. A later
                                    // show of the same type replaces this request, and the confirm
                                    // handlers remove it by the same ordinal.
                                    presenter.pendingDialogs.put(dialogType.ordinal(), request);
                                }
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Dismiss request: null events are ignored and unlisted types are skipped,
                    // just as for show.
                    DialogEvent2 dialogEvent = (DialogEvent2) event;
                    DialogPresenter presenter = this.presenter;
                    presenter.getClass();
                    if (dialogEvent != null) {
                        DialogType dialogType = dialogEvent.dialogType;
                        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
                        if (presenter.getDialogTypes().contains(dialogType)) {
                            androidx.appcompat.app.AppCompatActivity activity = presenter.activity;
                            Intrinsics.checkNotNull(activity);
                            // Looks up the dialog by the same type-name tag that show used.
                            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(dialogType.name().toString());
                            Logger.log(presenter, "dismissDialog: check# (" + dialogType.name() + "-" + (fragment != null ? fragment.getClass().getSimpleName() : null) + ")");
                            // A committed AssistantDialog is dismissed directly, and its weak map
                            // entry is left in place here.
                            if (fragment != null && fragment instanceof AssistantDialog) {
                                Logger.log(presenter, "dismissDialog: dismiss# (" + dialogType + ")");
                                ((AssistantDialog)fragment).dismiss();
                            } else {
                                // Otherwise the map may still hold a dialog that show stored but
                                // the tag lookup did not find. That entry is removed, and the
                                // dialog is passed to DragCallback.post inside a DispatchLambda
                                // instead of being dismissed here.
                                WeakHashMap dialogs = presenter.dialogs;
                                if (dialogs.get(dialogType) != null) {
                                    Logger.log(presenter, "dismissDialog: dismiss# (warning) (" + dialogType + ")");
                                    AssistantDialog dialog = (AssistantDialog)dialogs.remove(dialogType);
                                    if (dialog != null) {
                                        DragCallback.post(dialog, new DispatchLambda(18, dialog));
                                    }
                                }
                            }
                            // Runs for every listed type after either path, even when no dialog
                            // was found, so subclasses see every dismiss request.
                            presenter.onDismissRequested(dialogEvent);
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Registered for DialogTypeEvent code 2. Without an activity or an event,
                    // nothing happens.
                    DialogConfirmEvent requestEvent = (DialogConfirmEvent) event;
                    DialogPresenter presenter = this.presenter;
                    if (presenter.activity != null && requestEvent != null) {
                        int ordinal = requestEvent.dialogType.ordinal();
                        // Removing the entry means a second confirm for the same type finds
                        // nothing, so onPendingDismiss runs at most once for each recorded
                        // request.
                        app.dialog3.DialogRequest request = (app.dialog3.DialogRequest)presenter.pendingDialogs.remove(Integer.valueOf(ordinal));
                        if (request == null) {
                            request = null;
                        }
                        if (request != null) {
                            // The argument is an app.dialog3.DialogRequest, so the
                            // onPendingDismiss overload taking that class is the one invoked.
                            presenter.onPendingDismiss(request);
                        }
                    }
                    return;
                }
            case 3:
                {
                    DialogConfirmEvent requestEvent = (DialogConfirmEvent) event;
                    DialogPresenter presenter = this.presenter;
                    if (presenter.activity != null && requestEvent != null) {
                        int ordinal = requestEvent.dialogType.ordinal();
                        // Code 0 only drops the pending request; nothing is passed to the
                        // presenter.
                        app.dialog3.DialogRequest request = (app.dialog3.DialogRequest)presenter.pendingDialogs.remove(Integer.valueOf(ordinal));
                    }
                    return;
                }
            case 4:
                {
                    DialogConfirmEvent requestEvent = (DialogConfirmEvent) event;
                    DialogPresenter presenter = this.presenter;
                    if (presenter.activity != null && requestEvent != null) {
                        int ordinal = requestEvent.dialogType.ordinal();
                        // Code 1 behaves like code 0 and only drops the pending request.
                        app.dialog3.DialogRequest request = (app.dialog3.DialogRequest)presenter.pendingDialogs.remove(Integer.valueOf(ordinal));
                    }
                    return;
                }
            case 5:
                {
                    DialogConfirmEvent requestEvent = (DialogConfirmEvent) event;
                    DialogPresenter presenter = this.presenter;
                    if (presenter.activity != null && requestEvent != null) {
                        // Forgets the stored dialog for this type. Any pending request for the
                        // type stays in pendingDialogs.
                        presenter.dialogs.remove(requestEvent.dialogType);
                    }
                    return;
                }
            default:
                {
                    // Resize result handler: it needs a DialogRequestHandler presenter with an
                    // activity, and a non-null request.
                    ResizeRequest resize = (ResizeRequest) event;
                    if (((DialogRequestHandler)this.presenter).activity != null
                            && resize != null) {
                        DialogType dialogType = resize.type;
                        // getClass again serves only as a null check, here on the request's type.
                        dialogType.getClass();
                        // Only these four types can produce a message; any other type returns with
                        // nothing shown.
                        switch (dialogType) {
                            case RESIZE:
                            case ROTATE:
                            case WATERMARK:
                            case CONFIRM_VIEW_RESULT:
                                // A message appears only when the request is not enabled and has
                                // at least one result path. For example, enabled set to true, or
                                // an empty resultPaths, shows nothing.
                                if (!resize.enabled && !resize.resultPaths.isEmpty()) {
                                    DialogType resizeType = DialogType.RESIZE;
                                    Integer noInteger = null;
                                    // Width and height feed both the count text and the choice of
                                    // button.
                                    int height = resize.height;
                                    int width = resize.width;
                                    // Only RESIZE with a range request adds a message formatted
                                    // from its sizes before and after.
                                    if (dialogType == resizeType
                                            && resize instanceof ResizeRangeRequest) {
                                        Object[] args = new Object[2];
                                        ResizeRangeRequest range = (ResizeRangeRequest)resize;
                                        // The static Logger.context must be set, or checkNotNull
                                        // throws before any dialog is built.
                                        Context context = Logger.context;
                                        Intrinsics.checkNotNull(context);
                                        // The two formatted sizes become the arguments of the
                                        // string resource below, with the original size first and
                                        // the result size second.
                                        args[0] = DragCallback.formatValue(range.originalSize);
                                        args[1] = DragCallback.formatValue(range.resultSize);
                                        String countMessage = AssistantDialogs.formatCountMessage(context, width, height);
                                        String message = context.getString(2131951812, args);
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        // A button id is passed only when width plus height is
                                        // positive. Width 3 and height 0 give 3, so the id is
                                        // passed; both 0 give 0, so null is passed.
                                        Integer button = width + height > 0
                                                        ? Integer.valueOf(2131952226)
                                                        : noInteger;
                                        // Range path: passes the formatted message, with a last
                                        // argument of 32.
                                        AssistantDialogs.showMessageDialog(DialogType.CONFIRM_VIEW_RESULT, countMessage, message, button, 2131951809, 32);
                                        break;
                                    }
                                    Context context = Logger.context;
                                    Intrinsics.checkNotNull(context);
                                    String countMessage = AssistantDialogs.formatCountMessage(context, width, height);
                                    Integer button = width + height > 0
                                            ? Integer.valueOf(2131952226)
                                            : noInteger;
                                    // Plain path: the same dialog type and count text, but a null
                                    // message and a last argument of 36.
                                    AssistantDialogs.showMessageDialog(DialogType.CONFIRM_VIEW_RESULT, countMessage, null, button, 2131951809, 36);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Every branch runs the same test: true for any EventCallback that is also a FunctionAdapter
     * with an equal function delegate. So two DialogActions with equal presenters and the same
     * type are equal, and equality can also hold with other classes.
     */
    @Override
    public final boolean equals(Object other) {
        switch (type) {
            case 0:
                return other instanceof EventCallback
                                && other instanceof FunctionAdapter
                        ?
                        Intrinsics.areEqual(
                                this.getFunctionDelegate(),
                                ((FunctionAdapter) other).getFunctionDelegate())
                        : false;
            case 1:
                return other instanceof EventCallback
                                && other instanceof FunctionAdapter
                        ?
                        Intrinsics.areEqual(
                                this.getFunctionDelegate(),
                                ((FunctionAdapter) other).getFunctionDelegate())
                        : false;
            case 2:
                return other instanceof EventCallback
                                && other instanceof FunctionAdapter
                        ?
                        Intrinsics.areEqual(
                                this.getFunctionDelegate(),
                                ((FunctionAdapter) other).getFunctionDelegate())
                        : false;
            case 3:
                return other instanceof EventCallback
                                && other instanceof FunctionAdapter
                        ?
                        Intrinsics.areEqual(
                                this.getFunctionDelegate(),
                                ((FunctionAdapter) other).getFunctionDelegate())
                        : false;
            case 4:
                return other instanceof EventCallback
                                && other instanceof FunctionAdapter
                        ?
                        Intrinsics.areEqual(
                                this.getFunctionDelegate(),
                                ((FunctionAdapter) other).getFunctionDelegate())
                        : false;
            case 5:
                return other instanceof EventCallback
                                && other instanceof FunctionAdapter
                        ?
                        Intrinsics.areEqual(
                                this.getFunctionDelegate(),
                                ((FunctionAdapter) other).getFunctionDelegate())
                        : false;
            default:
                return other instanceof EventCallback
                                && other instanceof FunctionAdapter
                        ?
                        Intrinsics.areEqual(
                                this.getFunctionDelegate(),
                                ((FunctionAdapter) other).getFunctionDelegate())
                        : false;
        }
    }

    /**
     * Hashes the delegate, which keeps it consistent with equals. Each call first builds a new
     * delegate.
     */
    @Override
    public final int hashCode() {
        switch (type) {
            case 0:
                return this.getFunctionDelegate().hashCode();
            case 1:
                return this.getFunctionDelegate().hashCode();
            case 2:
                return this.getFunctionDelegate().hashCode();
            case 3:
                return this.getFunctionDelegate().hashCode();
            case 4:
                return this.getFunctionDelegate().hashCode();
            case 5:
                return this.getFunctionDelegate().hashCode();
            default:
                return this.getFunctionDelegate().hashCode();
        }
    }
}
