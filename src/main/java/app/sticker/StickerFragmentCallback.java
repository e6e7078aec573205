/*
 * One class stands in for seven StickerFragment event handlers, chosen by switching_field. onEvent
 * runs the chosen behaviour: type 0 turns a sticker dialog result into a follow-up dialog, type 1
 * runs a sticker action and type 2 releases the preview task handler. Types 3 and 5 consume the
 * stored dialog result and leave for the main screen or a result activity, and the rest log and
 * close the fragment. getFunctionDelegate names the fragment method each type stands for, and
 * equals and hashCode compare by that reference.
 */
package app.sticker;

import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.model.DialogType;
import com.samsung.android.gallery.assistant.app.model.StickerAction;
import com.samsung.android.gallery.assistant.app.ui.edit.sticker.StickerFragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import app.assistant.action2.AppEvent;
import app.assistant.action2.ResizeRequest;
import app.assistant.action2.ResizeResultRequest;
import app.assistant.action2.StickerActionEvent;
import app.assistant.support.AnalyticsLogger;
import app.broadcast.BroadcastRegistry;
import app.broadcast.EventCallback;
import app.dialog4.AssistantDialogs;
import app.media.task.MediaTaskType;
import app.media.task.TaskMediaHandler;
import app.permission.BaseActivity;
import app.util2.Logger;

import util.ViewUtils;

import navigation.stack.FragmentHolder;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

public final class StickerFragmentCallback implements EventCallback, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Selects the behaviour in every switch of this class; 6 and any value outside 0 to 5 take the
     * default branches.
     */
    public final int switching_field;
    public final StickerFragment fragment;

    @Override
    public final kotlin.Function getFunctionDelegate() {
        // A new reference is built on each call, so equality and hashing rely on the references
        // comparing by value, not by identity.
        switch (this.switching_field) {
            // Type 0 stands for handleStickerResult, types 1 and 2 for the positive and negative
            // preview handlers, 3 and 4 for the sticker-result pair, and 5 and the default for the
            // image-result pair.
            case 0:
                return new kotlin.jvm.internal.FunctionReferenceImpl(1, this.fragment, StickerFragment.class, "handleStickerResult", "handleStickerResult(Lcom/samsung/android/gallery/assistant/app/bb/action/ActionData$DialogConfirmViewResult;)V", 0);
            case 1:
                return new kotlin.jvm.internal.FunctionReferenceImpl(1, this.fragment, StickerFragment.class, "handlePositiveClipperPreview", "handlePositiveClipperPreview(Lcom/samsung/android/gallery/assistant/app/bb/action/ActionData$StickerServiceAction;)V", 0);
            case 2:
                return new kotlin.jvm.internal.FunctionReferenceImpl(1, this.fragment, StickerFragment.class, "handleNegativeClipperPreview", "handleNegativeClipperPreview(Lcom/samsung/android/gallery/assistant/app/bb/action/ActionData$DialogV2$DialogConfirmData;)V", 0);
            case 3:
                return new kotlin.jvm.internal.FunctionReferenceImpl(1, this.fragment, StickerFragment.class, "handlePositiveClipperStickerResult", "handlePositiveClipperStickerResult(Lcom/samsung/android/gallery/assistant/app/bb/action/ActionData$DialogV2$DialogConfirmData;)V", 0);
            case 4:
                return new kotlin.jvm.internal.FunctionReferenceImpl(1, this.fragment, StickerFragment.class, "handleNegativeClipperStickerResult", "handleNegativeClipperStickerResult(Lcom/samsung/android/gallery/assistant/app/bb/action/ActionData$DialogV2$DialogConfirmData;)V", 0);
            case 5:
                return new kotlin.jvm.internal.FunctionReferenceImpl(1, this.fragment, StickerFragment.class, "handlePositiveClipperImageResult", "handlePositiveClipperImageResult(Lcom/samsung/android/gallery/assistant/app/bb/action/ActionData$DialogV2$DialogConfirmData;)V", 0);
            default:
                return new kotlin.jvm.internal.FunctionReferenceImpl(1, this.fragment, StickerFragment.class, "handleNegativeClipperImageResult", "handleNegativeClipperImageResult(Lcom/samsung/android/gallery/assistant/app/bb/action/ActionData$DialogV2$DialogConfirmData;)V", 0);
        }
    }

    @Override // app.broadcast.EventCallback
    public final void onEvent(AppEvent event) {
        // Each case casts event to the type it expects, so a callback must be registered only for
        // events of that type.
        switch (this.switching_field) {
            case 0: {
                // Type 0 expects a ResizeRequest and acts only on a ResizeResultRequest while the
                // fragment's r() returns false; anything else returns at once.
                ResizeRequest result = (ResizeRequest) event;
                FragmentHolder fragmentHolder = this.fragment;
                if (!(result instanceof ResizeResultRequest) || fragmentHolder.r()) {
                    return;
                }
                ResizeRequest dialogConfirmViewResult = (ResizeResultRequest) result;
                // Only results of the STICKER dialog go further.
                if (dialogConfirmViewResult.type != DialogType.STICKER) {
                    return;
                }
                // enabled short-circuits to finishFragment() with no dialog.
                if (dialogConfirmViewResult.enabled) {
                    fragmentHolder.finishFragment();
                    return;
                }
                // width is used as the clipped count; zero or less shows the no-object notice
                // instead of a result dialog.
                int clippedCount = dialogConfirmViewResult.width;
                if (clippedCount <= 0) {
                    DialogType type = DialogType.NOTIFY_CLIPPER_NO_OBJECT_DETECT;
                    Context context = Logger.appContext;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                    // The notice text comes from the application context held by Logger, not from
                    // the fragment.
                    String string = context.getString(R.string.clipper_stickers_not_found_single_sticker);
                    AssistantDialogs.showNotifyDialog(type, string, null);
                    return;
                }
                // The stored action is read with get, not remove, so it stays available after this
                // result.
                Object item = BroadcastRegistry.stickyEvents.get("STICKER_SERVICE_ACTION");
                // Only AppEvent values are kept; anything else counts as no action.
                if (!(item instanceof AppEvent)) {
                    item = null;
                }
                StickerActionEvent stickyItem = (StickerActionEvent) item;
                StickerAction action = stickyItem != null ? stickyItem.action : null;
                // A missing entry, or one that is not an AppEvent, gives a null action and closes
                // the fragment.
                if (action == null) {
                    fragmentHolder.finishFragment();
                    return;
                }
                // Any action other than the two mapped ones falls to the default branch and calls
                // finishFragment().
                switch (StickerActionMapping.$EnumSwitchMapping$0[action.ordinal()]) {
                    case 1: {
                        Context context2 = Logger.appContext;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
                        // Example: a count of 3 selects the plural form for 3 and fills 3 into it.
                        String string2 = context2.getResources().getQuantityString(R.plurals.clipper_stickers_saved_as_single_sticker, clippedCount, Integer.valueOf(clippedCount));
                        // Shows the confirm dialog for sticker results with the count text and OK
                        // and cancel labels; this callback then returns without closing the
                        // fragment.
                        AssistantDialogs.showMessageDialog(DialogType.CONFIRM_CLIPPER_RESULT_STICKER, string2, null, R.string.clipper_my_sticker_saved_ok_always, R.string.cancel, 36);
                        return;
                    }
                    case 2: {
                        Context context3 = Logger.appContext;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context3);
                        // Same as case 1, but with the saved-as-image text and the image result
                        // dialog type.
                        String string3 = context3.getResources().getQuantityString(R.plurals.clipper_stickers_saved_as_single_image, clippedCount, Integer.valueOf(clippedCount));
                        AssistantDialogs.showMessageDialog(DialogType.CONFIRM_CLIPPER_RESULT_IMAGE, string3, null, R.string.clipper_my_sticker_saved_ok_always, R.string.cancel, 36);
                        return;
                    }
                    default:
                        fragmentHolder.finishFragment();
                        return;
                }
            }
            case 1: {
                // A null event is ignored; otherwise its action goes to runStickerAction.
                StickerActionEvent actionEvent = (StickerActionEvent) event;
                if (actionEvent != null) {
                    this.fragment.runStickerAction(actionEvent.action);
                }
                return;
            }
            case 2: {
                // Works on the handler ViewUtils returns for STICKER_PREVIEW, not on anything held
                // by this callback.
                TaskMediaHandler mediaHandler = ViewUtils.getTaskHandler(MediaTaskType.STICKER_PREVIEW);
                mediaHandler.keepAlive = false;
                mediaHandler.recycle();
                return;
            }
            case 3: {
                FragmentHolder fragmentHolder2 = this.fragment;
                // The log is posted before the result is checked, so it is sent even when no
                // result is stored.
                AnalyticsLogger.INSTANCE.postLog("403", "4031");
                // remove consumes the stored result, so it is acted on once; a second call finds
                // nothing and returns.
                Object item2 = BroadcastRegistry.stickyEvents.remove("DIALOG_CONFIRM_VIEW_RESULT");
                // A stored value that is not an AppEvent is treated as absent.
                if (!(item2 instanceof AppEvent)) {
                    item2 = null;
                }
                ResizeRequest appEvent = (ResizeRequest) item2;
                if (!(appEvent instanceof ResizeResultRequest)) {
                    return;
                }
                ResizeResultRequest dialogConfirmViewResult2 = (ResizeResultRequest) appEvent;
                // finishFragment() runs before navigation, so it runs even if dest_main is not found.
                fragmentHolder2.finishFragment();
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragmentHolder2);
                Bundle bundle = new Bundle();
                // toArray(new Uri[0]) yields a typed Uri array, which putParcelableArray accepts
                // as Parcelable[].
                bundle.putParcelableArray("resultPath", (Parcelable[]) dialogConfirmViewResult2.resultPathList.toArray(new Uri[0]));
                // If the graph has no dest_main node, the fragment is already finished and no
                // navigation happens.
                NavDestination currentDestination = navController.getGraph().findNode(R.id.dest_main);
                if (currentDestination != null) {
                    navController.navigate(currentDestination.getId(), bundle, null);
                    return;
                }
                return;
            }
            case 4: {
                FragmentHolder fragmentHolder3 = this.fragment;
                // Types 4 and 6 behave the same: log 4032, then call finishFragment().
                AnalyticsLogger.INSTANCE.postLog("403", "4032");
                fragmentHolder3.finishFragment();
                return;
            }
            case 5: {
                StickerFragment stickerFragment2 = this.fragment;
                // As in type 3, the log and the removal of the stored result happen before the
                // result is checked.
                AnalyticsLogger.INSTANCE.postLog("403", "4031");
                Object item3 = BroadcastRegistry.stickyEvents.remove("DIALOG_CONFIRM_VIEW_RESULT");
                if (!(item3 instanceof AppEvent)) {
                    item3 = null;
                }
                ResizeRequest stickyItem2 = (ResizeRequest) item3;
                if (!(stickyItem2 instanceof ResizeResultRequest)) {
                    return;
                }
                ResizeResultRequest dialogConfirmViewResult3 = (ResizeResultRequest) stickyItem2;
                // Unlike type 3, the next screen is an activity started from the host, not a
                // navigation.
                stickerFragment2.finishFragment();
                // The host activity must be a BaseActivity, or the cast fails after the fragment
                // has been finished.
                BaseActivity activity = (BaseActivity) stickerFragment2.requireActivity();
                activity.startActivity(app.ui.ViewUtils.createResultIntent(dialogConfirmViewResult3.actionName, dialogConfirmViewResult3.resultPaths));
                return;
            }
            default: {
                FragmentHolder fragmentHolder4 = this.fragment;
                // Type 6 and any value outside 0 to 5 land here.
                AnalyticsLogger.INSTANCE.postLog("403", "4032");
                fragmentHolder4.finishFragment();
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.switching_field) {
            case 0:
                // Each type uses the same test: the other object must be both an EventCallback and
                // a FunctionAdapter, and then the two delegates must be equal.
                if (!(other instanceof EventCallback) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            case 1:
                if (!(other instanceof EventCallback) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            case 2:
                if (!(other instanceof EventCallback) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            case 3:
                if (!(other instanceof EventCallback) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            case 4:
                if (!(other instanceof EventCallback) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            case 5:
                if (!(other instanceof EventCallback) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            default:
                if (!(other instanceof EventCallback) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.switching_field) {
            case 0:
                // Hashes the same delegate that equals compares, so equal callbacks hash alike.
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            case 3:
                return getFunctionDelegate().hashCode();
            case 4:
                return getFunctionDelegate().hashCode();
            case 5:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    public StickerFragmentCallback(StickerFragment fragment, int type) {
        super();
        this.switching_field = type;
        this.fragment = fragment;
    }
}
