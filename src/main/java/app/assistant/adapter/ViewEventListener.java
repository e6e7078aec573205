/*
 * Routes framework and SDK callbacks to the object held in target, with kind choosing which
 * handler runs and what type target is cast to in the methods that switch on it. An instance is
 * built with a kind and a target and never changes them, and each callback reads both on every
 * call. onTouchEvent copies a touch into one or two image views so compare panes move together.
 * onMenuItemClick turns toolbar choices into view-model changes, dialogs or activity starts,
 * onComplete passes finished tasks on, and onActivityResult decodes a picked image and posts it as
 * an event. The methods that do not switch on kind cast target to one fixed type.
 */
package app.assistant.adapter;

import app.tiles.AnchorType;
import app.tiles.TileController;

import app.delegate.IncludedLayouts;
import kotlin.reflect.KProperty;

import app.assistant.action2.StickerLassoResult;
import app.assistant.action2.BitmapEvent;

import app.assistant.databinding.PhotoCompareBindingBase;
import app.assistant.databinding.AssistantCompareBinding;

import app.dispatch.MenuActionListener;
import app.touch.TouchEventListener;
import app.touch.TouchCallback;
import app.core.SignalListener;
import app.media.BufferCallback;

import app.assistant.fragment.AssistantSettingsFragment;
import app.assistant.support.AnalyticsLogger;
import app.assistant.pdf.SavePdfViewModel;
import app.assistant.EditActionFragmentPresenter;
import app.assistant.action.EditFragmentActionHandler;
import app.savepdf.option.PdfOptionType;
import app.savepdf.ui.SavePdfDialog;
import app.util2.Logger;
import app.broadcast.BroadcastRegistry;
import app.contact.ContactSupport;
import app.dialog2.AssistantActionDialog;
import app.permission.BaseActivity;
import app.media3.AppHolder;
import app.media3.PickerLauncher;
import app.media3.ShareUtils;
import assistant.compare.PhotoViewFragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Binder;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.SpecialEffectsController;

import com.samsung.android.gallery.assistant.app.activity.about.AboutActivity;
import com.samsung.android.gallery.assistant.app.activity.app_permission.AppPermissionActivity;
import com.samsung.android.gallery.assistant.app.activity.main.MainActivity;
import com.samsung.android.gallery.assistant.app.ui.edit.compare.CompareFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.savepdf.SavePdfFragment;
import com.samsung.android.gallery.assistant.app.ui.main.MainFragment;
import com.samsung.android.sdk.scs.ai.downloader.ModelDownloaderSequentialRunnable;
import com.samsung.android.sdk.scs.ai.language.Corrector;
import com.samsung.android.sdk.scs.ai.language.EmojiAugmentor;
import com.samsung.android.sdk.scs.ai.language.Extractor;
import com.samsung.android.sdk.scs.ai.language.SmartCoverer;
import com.samsung.android.sdk.scs.ai.language.SmartReplyer;
import com.samsung.android.sdk.scs.ai.language.Suggester;
import com.samsung.android.sdk.scs.ai.language.SuggesterForExternal;
import com.samsung.android.sdk.scs.ai.language.Summarizer;
import com.samsung.android.sdk.scs.ai.language.ToneConverter;
import com.samsung.android.sdk.scs.ai.language.WritingComposer;
import com.samsung.android.sdk.scs.ai.visual.ImageEditorGenerator;
import com.samsung.android.sdk.scs.ai.visual.WallpaperGenerator;
import com.samsung.android.sdk.scs.base.tasks.OnCompleteListener;
import com.samsung.android.sdk.scs.base.tasks.Task;
import com.samsung.android.sum.core.buffer.MediaBuffer;
import com.samsung.android.sum.core.filter.NNFWFilter;
import com.samsung.android.sum.core.functional.BiBufferProcessor;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements eight listener interfaces so one small object can stand in for any of them. A caller
 * must pair each kind with a target of the type the matching branch casts to, or the cast fails
 * with ClassCastException when the callback fires, not at construction.
 */
public final class ViewEventListener implements MenuActionListener, TouchEventListener, TouchCallback, ActivityResultCallback, SignalListener, OnCompleteListener, BiBufferProcessor, BufferCallback {
    // selects which wrapped callback this instance forwards to
    public final int kind;
    /**
     * The object the callbacks act on, and its type depends on kind: for example, kind 4 expects
     * an AssistantSettingsFragment for touches and kind 13 a CountDownLatch for task completion.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatched pair only shows up when a callback
     * is invoked.
     */
    public ViewEventListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Ignores kind and always treats target as a MainActivity. It goes on only for a RESULT_OK
     * result that carries a data Uri, then decodes the image and posts it with its crop rectangle
     * on the broadcast registry. Every other case returns silently.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = MainActivity.DEFAULT_VALUE;
        Context context = (MainActivity) this.target;
        Intrinsics.checkNotNullParameter(context, "this$0");
        PickerLauncher pickerLauncher = ShareUtils.typeInfo;
        // A null result or any code other than RESULT_OK (-1), such as a cancel (0), ends here
        // without logging.
        if (activityResult == null || activityResult.getResultCode() != -1) {
            return;
        }
        Intent intent = activityResult.getData();
        if (intent == null || intent.getData() == null) {
            return;
        }
        // Checks that the calling pid and uid hold read access to the returned Uri. Mode flag 1 is
        // the read grant, and any result other than PERMISSION_GRANTED (0) stops before decoding.
        int callingPid = Binder.getCallingPid();
        int callingUid = Binder.getCallingUid();
        int checkUriPermission = context.checkUriPermission(intent.getData(), "r", null, callingPid, callingUid, 1);
        if (checkUriPermission != 0) {
            return;
        }
        try {
            Uri data2 = intent.getData();
            Intrinsics.checkNotNull(data2);
            // ImageDecoder reads the full image through the content resolver, and an IOException
            // here is caught below and only logged.
            Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), data2));
            Intrinsics.checkNotNullExpressionValue(bitmap, "decodeBitmap(...)");
            // The extra must hold at least four floats, read as left, top, right and bottom. A
            // missing extra fails the null check with an exception that the IOException handler
            // does not catch.
            float[] floatArrayExtra = intent.getFloatArrayExtra("cropped_rect");
            Intrinsics.checkNotNull(floatArrayExtra);
            // Subscribers to STICKER_LASSO_RESULT receive the bitmap together with the crop; for
            // example, [10, 20, 110, 220] becomes a 100 by 200 RectF whose top-left corner is (10,
            // 20).
            BroadcastRegistry.INSTANCE.postEvent(StickerLassoResult.STICKER_LASSO_RESULT, new BitmapEvent(bitmap, new RectF(floatArrayExtra[0], floatArrayExtra[1], floatArrayExtra[2], floatArrayExtra[3])));
        } catch (IOException e) {
            Logger.error(pickerLauncher, "Error: " + e);
        }
    }

    /**
     * Kind 4 mirrors a touch into the compare screen of an AssistantSettingsFragment. Any other
     * kind treats target as a PhotoViewFragment and sends the same event to its before and after
     * views, so both react to one gesture. While a binding is null, the dispatch to its views is
     * skipped.
     */
    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
        switch (this.kind) {
            case 4:
                AssistantSettingsFragment assistantSettingsFragment = (AssistantSettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(assistantSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
                // With compare mode on, both the photo view and the compare image get the event,
                // so panning or zooming stays in step between them.
                if (Intrinsics.areEqual(assistantSettingsFragment.getViewModel().enabled.getValue(), Boolean.TRUE)) {
                    AssistantCompareBinding assistantCompareBinding = (AssistantCompareBinding) assistantSettingsFragment.binding;
                    View view = assistantCompareBinding != null ? assistantCompareBinding.photoView : null;
                    if (view != null) {
                        view.dispatchTouchEvent(motionEvent);
                    }
                    AssistantCompareBinding assistantCompareBinding2 = (AssistantCompareBinding) assistantSettingsFragment.binding;
                    view = assistantCompareBinding2 != null ? assistantCompareBinding2.compareImageView : null;
                    if (view != null) {
                        view.dispatchTouchEvent(motionEvent);
                        return;
                    }
                    return;
                }
                AssistantCompareBinding assistantCompareBinding3 = (AssistantCompareBinding) assistantSettingsFragment.binding;
                View view3;
                // With compare mode off, only one view gets the event: the compare image if it is
                // VISIBLE (0), otherwise the photo view.
                if (assistantCompareBinding3 != null && (view3 = assistantCompareBinding3.compareImageView) != null && view3.getVisibility() == 0) {
                    AssistantCompareBinding assistantCompareBinding4 = (AssistantCompareBinding) assistantSettingsFragment.binding;
                    View view4 = assistantCompareBinding4 != null ? assistantCompareBinding4.compareImageView : null;
                    if (view4 != null) {
                        view4.dispatchTouchEvent(motionEvent);
                        return;
                    }
                    return;
                }
                AssistantCompareBinding assistantCompareBinding5 = (AssistantCompareBinding) assistantSettingsFragment.binding;
                View view5 = assistantCompareBinding5 != null ? assistantCompareBinding5.photoView : null;
                if (view5 != null) {
                    view5.dispatchTouchEvent(motionEvent);
                    return;
                }
                return;
            default:
                PhotoViewFragment photoViewFragment = (PhotoViewFragment) this.target;
                Intrinsics.checkNotNullParameter(photoViewFragment, "this$0");
                Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
                // Dispatches to the before view first and then the after view. The binding is read
                // again for the second view, so a null binding skips both.
                PhotoCompareBindingBase photoCompareBindingBase = (PhotoCompareBindingBase) photoViewFragment.binding;
                View view6 = photoCompareBindingBase != null ? photoCompareBindingBase.photoBefore : null;
                if (view6 != null) {
                    view6.dispatchTouchEvent(motionEvent);
                }
                PhotoCompareBindingBase photoCompareBindingBase2 = (PhotoCompareBindingBase) photoViewFragment.binding;
                View view7 = photoCompareBindingBase2 != null ? photoCompareBindingBase2.photoAfter : null;
                if (view7 != null) {
                    view7.dispatchTouchEvent(motionEvent);
                    return;
                }
                return;
        }
    }

    /**
     * Tells a TileController's listener that something changed. Kind 2 holds the controller
     * itself, while every other kind holds an AnchorType and reaches the controller through its
     * controller field.
     */
    public void notifyChanged() {
        switch (this.kind) {
            case 2:
                ((TileController) this.target).getListener().onChanged();
                return;
            default:
                ((TileController) ((AnchorType) this.target).controller).getListener().onChanged();
                return;
        }
    }

    /**
     * Ignores kind and cancels the fragment transition operation held in target.
     */
    @Override
    public void dismissOwner() {
        SpecialEffectsController.Operation owner = (SpecialEffectsController.Operation) this.target;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.cancel();
    }

    /**
     * Hands the finished task, together with target, to a static handler on the SDK class chosen
     * by kind; kind 17 instead calls a Kotlin function with the task. Kinds not listed, such as
     * 16, 18 or 19, fall to the default and are cast to WritingComposer, so their target must be
     * one.
     */
    @Override // com.samsung.android.sdk.scs.base.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (this.kind) {
            case 13:
                // Here target is a CountDownLatch rather than the SDK object itself.
                ModelDownloaderSequentialRunnable.a((CountDownLatch) this.target, task);
                break;
            case 14:
                ImageEditorGenerator.a((ImageEditorGenerator) this.target, task);
                break;
            case 15:
                WallpaperGenerator.a((WallpaperGenerator) this.target, task);
                break;
            case 17:
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(task, "p0");
                function1.invoke(task);
                break;
            case 20:
                Corrector.b((Corrector) this.target, task);
                break;
            case 21:
                EmojiAugmentor.c((EmojiAugmentor) this.target, task);
                break;
            case 22:
                Extractor.d((Extractor) this.target, task);
                break;
            case 23:
                SmartCoverer.b((SmartCoverer) this.target, task);
                break;
            case 24:
                SmartReplyer.c((SmartReplyer) this.target, task);
                break;
            case 25:
                Suggester.a((Suggester) this.target, task);
                break;
            case 26:
                SuggesterForExternal.a((SuggesterForExternal) this.target, task);
                break;
            case 27:
                Summarizer.b((Summarizer) this.target, task);
                break;
            case 28:
                ToneConverter.b((ToneConverter) this.target, task);
                break;
            default:
                WritingComposer.b((WritingComposer) this.target, task);
                break;
        }
    }

    /**
     * Reacts to a toolbar item and consumes every click by returning true, including clicks on ids
     * no branch handles. Kind 9 is checked before the switch, kind 0 toggles compare mode, kind 8
     * opens save-as-PDF option dialogs, and any other kind handles the presenter's menu.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Object obj = this.target;
        if (this.kind == 9) {
            // The sticker screen's selection menu (target the StickerFragment): "delete selected"
            // drops the selected stickers from the list; the count title does nothing.
            com.samsung.android.gallery.assistant.app.ui.edit.sticker.StickerFragment stickerFragment = (com.samsung.android.gallery.assistant.app.ui.edit.sticker.StickerFragment) obj;
            // Its save items start the sticker service with the selected stickers, saved as stickers or as pictures.
            if (menuItem.getItemId() == com.samsung.android.gallery.assistant.R.id.action_save_as_sticker) {
                // The three item checks are independent ifs, but an item has only one id, so at
                // most one of them runs.
                stickerFragment.confirmStickerAction(com.samsung.android.gallery.assistant.app.model.StickerAction.SAVE_AS_STICKER);
            }
            if (menuItem.getItemId() == com.samsung.android.gallery.assistant.R.id.action_save_as_image) {
                stickerFragment.confirmStickerAction(com.samsung.android.gallery.assistant.app.model.StickerAction.SAVE_AS_IMAGE);
            }
            if (menuItem.getItemId() == com.samsung.android.gallery.assistant.R.id.action_delete_selected) {
                // Rebuilds the list from the entries that are not selected. With items [A, B, C]
                // and B selected, remaining holds the media items of A and C, in their original
                // order.
                app.sticker.StickerListModel listModel = (app.sticker.StickerListModel) stickerFragment.getViewModel().listModel;
                java.util.List selected = listModel.getSelectedItems();
                java.util.ArrayList remaining = new java.util.ArrayList();
                for (Object entry : (java.util.ArrayList) listModel.items) {
                    if (!selected.contains(entry)) {
                        // Each kept entry is unwrapped through MediaItemProvider.getMediaItem, so
                        // setItems receives media items rather than the list entries themselves.
                        remaining.add(((media.MediaItemProvider) entry).getMediaItem());
                    }
                }
                // The selection is cleared before setItems, so the rebuilt list starts with
                // nothing selected.
                listModel.clearSelection();
                listModel.setItems(remaining);
            }
            // Kind 9 returns here, so the switch below never sees it.
            return true;
        }
        switch (this.kind) {
            case 0:
                CompareFragment compareFragment = (CompareFragment) obj;
                Intrinsics.checkNotNullParameter(compareFragment, "this$0");
                Logger.debug(compareFragment, "menu click = " + menuItem);
                // Only this item id acts. It logs an analytics event, flips the enabled flag and
                // picks the icon from the new value; for example, false becomes true and the icon
                // becomes drawable 2131231447.
                if (menuItem.getItemId() == 2131362301) {
                    AnalyticsLogger.INSTANCE.postLog("601", "6011");
                    CompareModeViewModel compareModeViewModel = (CompareModeViewModel) compareFragment.getViewModel();
                    Object enabledValue = compareModeViewModel.enabled.getValue();
                    // enabled must already hold a value, and a null LiveData value throws here.
                    Intrinsics.checkNotNull(enabledValue);
                    boolean enabled = ((Boolean) enabledValue).booleanValue();
                    compareModeViewModel.enabled.setValue(Boolean.valueOf(!enabled));
                    if (Intrinsics.areEqual(((CompareModeViewModel) compareFragment.getViewModel()).enabled.getValue(), Boolean.TRUE)) {
                        menuItem.setIcon(compareFragment.getResources().getDrawable(2131231447, null));
                    } else {
                        menuItem.setIcon(compareFragment.getResources().getDrawable(2131231446, null));
                    }
                }
                return true;
            case 8:
                EditFragmentActionHandler editFragmentActionHandler = (EditFragmentActionHandler) obj;
                Intrinsics.checkNotNullParameter(editFragmentActionHandler, "this$0");
                Logger.debug(editFragmentActionHandler, "menu click = " + menuItem);
                // Each of the three item ids opens a SavePdfDialog on the host SavePdfFragment's
                // view model, and they differ only in the option: COMPRESSION_BY, LAYOUT or
                // PAGE_SIZE. The host must be a SavePdfFragment, or the cast fails.
                int itemId = menuItem.getItemId();
                if (itemId != 2131362003) {
                    if (itemId != 2131362288) {
                        if (itemId == 2131362459) {
                            AnalyticsLogger.INSTANCE.postLog("701", "7019");
                            new SavePdfDialog(editFragmentActionHandler.requireContext(), (SavePdfViewModel) ((SavePdfFragment) editFragmentActionHandler.getHost()).getViewModel(), PdfOptionType.PAGE_SIZE).show();
                        }
                    } else {
                        AnalyticsLogger.INSTANCE.postLog("701", "7020");
                        new SavePdfDialog(editFragmentActionHandler.requireContext(), (SavePdfViewModel) ((SavePdfFragment) editFragmentActionHandler.getHost()).getViewModel(), PdfOptionType.LAYOUT).show();
                    }
                } else {
                    AnalyticsLogger.INSTANCE.postLog("701", "7021");
                    new SavePdfDialog(editFragmentActionHandler.requireContext(), (SavePdfViewModel) ((SavePdfFragment) editFragmentActionHandler.getHost()).getViewModel(), PdfOptionType.COMPRESSION_BY).show();
                }
                return true;
            default:
                EditActionFragmentPresenter editActionFragmentPresenter = (EditActionFragmentPresenter) obj;
                Intrinsics.checkNotNullParameter(editActionFragmentPresenter, "this$0");
                Logger.debug(editActionFragmentPresenter, "menu click = " + menuItem);
                // Four item ids are handled: contact support, the action dialog, the permission
                // screen and the about screen. Any other id does nothing but is still consumed.
                int itemId2 = menuItem.getItemId();
                if (itemId2 != 2131362009) {
                    if (itemId2 != 2131362086) {
                        if (itemId2 != 2131361890) {
                            if (itemId2 == 2131361811) {
                                AnalyticsLogger.INSTANCE.postLog("101", "1024");
                                PickerLauncher pickerLauncher = AppHolder.instance;
                                Context context = editActionFragmentPresenter.requireActivity();
                                Intent intent = new Intent(context, (Class<?>) AboutActivity.class);
                                // from_main is true only when the hosting activity is a
                                // MainActivity.
                                intent.putExtra("from_main", context instanceof MainActivity);
                                context.startActivity(intent);
                            }
                        } else {
                            AnalyticsLogger.INSTANCE.postLog("101", "1023");
                            editActionFragmentPresenter.requireContext().startActivity(new Intent(editActionFragmentPresenter.requireContext(), (Class<?>) AppPermissionActivity.class));
                        }
                    } else {
                        AnalyticsLogger.INSTANCE.postLog("101", "1020");
                        // The dialog is stored through the delegated property at index 0 of
                        // DELEGATES and then read back from it to be shown, so the presenter keeps
                        // a reference to the dialog it shows.
                        AssistantActionDialog assistantActionDialog = new AssistantActionDialog(editActionFragmentPresenter.requireContext());
                        KProperty[] delegates = EditActionFragmentPresenter.DELEGATES;
                        KProperty property = delegates[0];
                        IncludedLayouts includedLayouts = editActionFragmentPresenter.editDialogDelegate;
                        includedLayouts.setValue(editActionFragmentPresenter, property, assistantActionDialog);
                        ((AssistantActionDialog) includedLayouts.getValue(editActionFragmentPresenter, delegates[0])).show();
                    }
                } else {
                    // The contact intent starts only if the package checked below is installed,
                    // the intent resolves to an activity and ShareUtils.supportsContactUs()
                    // agrees. Each other outcome logs a warning and starts nothing, and this path
                    // posts no analytics log.
                    Intent contactIntent = ContactSupport.INSTANCE.createContactUsIntent(editActionFragmentPresenter.requireContext());
                    ContactSupport contactSupport = ContactSupport.INSTANCE;
                    BaseActivity activity = (BaseActivity) ((MainFragment) editActionFragmentPresenter.getHost()).requireActivity();
                    // The package lookup uses the shared Logger.appContext, which must already be
                    // set, while resolving the intent uses the activity's own package manager.
                    Context context2 = Logger.appContext;
                    Intrinsics.checkNotNull(context2);
                    PackageManager packageManager = context2.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // and the catch below turns that into the same warning as an intent that
                        // does not resolve.
                        packageManager.getPackageInfo("com.samsung.android.voc", 1);
                        if (contactIntent.resolveActivity(activity.getPackageManager()) != null) {
                            if (ShareUtils.supportsContactUs()) {
                                activity.startActivity(contactIntent);
                            } else {
                                Logger.warn(contactSupport, "Contact us is not supported at this Samsung Members version.");
                            }
                        } else {
                            Logger.warn(contactSupport, "Samsung Members is not installed.");
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        Logger.warn(contactSupport, "Samsung Members is not installed.");
                    }
                }
                return true;
        }
    }

    /**
     * Ignores kind and passes both buffers, in the same order, to the NNFWFilter target's
     * runAdapter.
     */
    @Override // com.samsung.android.sum.core.functional.BiBufferProcessor
    public void process(MediaBuffer mediaBuffer, MediaBuffer mediaBuffer2) {
        ((NNFWFilter) this.target).runAdapter(mediaBuffer, mediaBuffer2);
    }
}
