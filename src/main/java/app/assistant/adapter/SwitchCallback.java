/*
 * Dispatches an incoming event to one screen-specific reaction, selected by the kind fixed at
 * construction. The target is cast to whatever type that kind expects, so the registering code
 * must pair kind and target correctly. Many kinds simply close, finish, interrupt or notify their
 * target, some gated on the event's content or the target's state. The heavier branches move a
 * compared photo to trash and record it in the media tables, apply or clear a sticker crop and
 * rebuild its thumbnail, or re-query the listed media by id after a content change. Shared state
 * lives outside this class, in ResolverHolder's pending id list and the sticker list model's
 * changes emitter.
 */
package app.assistant.adapter;

import app.assistant.action2.AppEvent;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.assistant.action2.DialogRequest;
import app.assistant.action2.DialogEvent2;
import app.assistant.action2.FlagEvent;
import app.assistant.action2.ItemEvent;
import app.assistant.action2.SuccessResult;
import app.assistant.action2.BitmapEvent;

import app.broadcast.DialogCallback;
import app.broadcast.EventCallback;

import app.permission.BaseActivity;
import app.recover.RecoverViewModel;
import app.recover.RefreshTask;
import app.dialog4.AssistantDialogs;
import app.util2.Logger;
import app.media2.MediaHelper;
import app.model.IItemProvider;
import media.MediaItem;
import app.provider.DragCallback;
import app.provider.UriProvider;
import app.resolver.ResolverHolder;
import app.resolver.ResolverWrapper;
import app.resolver.ConstantsHolder;
import app.assistant3.AssistantListAdapter;
import app.sticker.StickerListModel;
import app.bitmap.BitmapUtils2;
import app.main.ImportResultFragment;
import service.AssistantService;
import app.viewer.ViewerViewModel;
import app.compare.CompareFragment2;
import app.media.MediaRepository;
import app.assistant3.ActionViewModel;
import app.assistant3.AssistantBaseFragment;

import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.activity.result.ResultEditActivity;
import com.samsung.android.gallery.assistant.app.model.DialogType;
import com.samsung.android.gallery.assistant.app.model.StickerItem;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.ViewerFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.compare.CompareFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.resize.ResizeFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.sticker.result.ResultStickerFragment;
import com.samsung.android.gallery.assistant.app.ui.main.MainFragment;
import com.samsung.android.gallery.assistant.app.ui.main.MainViewModel;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

import java.io.File;
import java.util.ArrayList;
import java.util.StringJoiner;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.text.StringsKt;

public final class SwitchCallback implements EventCallback {
    public final int kind;
    /**
     * Held for the callback's lifetime and cast differently per kind; pairing a kind with the
     * wrong target type fails only as a ClassCastException when an event arrives.
     */
    public final DialogCallback target;

    public SwitchCallback(DialogCallback dialogCallback, int i2) {
        this.kind = i2;
        this.target = dialogCallback;
    }

    @Override
    public final void onEvent(AppEvent appEvent) {
        String str;
        Resources resources;
        // Kind 10 replaces this null only when the viewer's list model is a sticker list;
        // otherwise that branch does nothing.
        StickerListModel stickerListModel = null;
        // Kind 7 (picker import finished, target the home presenter) and the content-observer
        // reload (kinds above 11, target an ActionViewModel) are handled here with the types
        // their owners register; the switch keeps the other screens' branches.
        if (this.kind == 7) {
            app.assistant.ActionFragmentPresenter presenter = (app.assistant.ActionFragmentPresenter) this.target;
            // The presenter's host must be a MainFragment whose view model is a MainViewModel;
            // only its import type is passed on.
            presenter.onImportResult(((MainViewModel) ((navigation.stack.FragmentHolder) (MainFragment) presenter.getHost()).getViewModel()).importType);
            return;
        }
        if (this.kind > 11) {
            // Kinds above 11 expect an ActionViewModel target; its state list is both checked and
            // replaced here.
            ActionViewModel viewModel = (ActionViewModel) this.target;
            AssistantListAdapter listState = viewModel.state;
            // Loading ends once the state is loaded and holds at least one item.
            if (viewModel.isLoading && listState.loaded && ((ArrayList) listState.items).size() > 0) {
                viewModel.isLoading = false;
            }
            // Every current media id is queried again in one call; items no longer in the media
            // table drop out of the list.
            StringJoiner ids = new StringJoiner(",");
            for (Object entry : (ArrayList) listState.items) {
                ids.add(String.valueOf(((media.MediaItemProvider) entry).getMediaItem().id));
            }
            // The joiner itself is handed to loadById; for items with media ids 5, 9 and 12 it
            // holds "5,9,12".
            ArrayList reloaded = new MediaRepository(0).loadById(ids);
            Logger.info(listState, "handleContentObserverChange: " + reloaded.size());
            // The loading flag above was judged on the old items, before this list replaces them.
            listState.setItems(reloaded);
            return;
        }
        switch (this.kind) {
            case 0:
                FlagEvent flagEvent = (FlagEvent) appEvent;
                CompareFragment compareFragment = (CompareFragment) this.target;
                // A null event counts as not accepted, so the compare screen closes unless an
                // accepted flag arrives.
                if (flagEvent == null || !flagEvent.accepted) {
                    compareFragment.close();
                    return;
                }
                return;
            case 1:
                CompareFragment2 compareFragment2 = (CompareFragment2) this.target;
                ItemEvent itemEvent = (ItemEvent) appEvent;
                MediaItem mediaItem = itemEvent != null ? itemEvent.item : null;
                if (mediaItem != null) {
                    // This single timestamp feeds both trash-path builds and the trash-table row,
                    // so the moved file and its record carry the same time.
                    long currentTimeMillis = System.currentTimeMillis();
                    MediaHelper mediaHelper = ConstantsHolder.mediaHelper;
                    String path = mediaItem.path;
                    // The file is moved by renaming it on disk, so a failed rename leaves it at
                    // its original path.
                    File sourceFile = new File(path);
                    File file = new File(MediaHelper.buildTrashPath(mediaItem, currentTimeMillis));
                    // The first rename can fail because the trash folder does not exist yet. In
                    // that case the folder is created and the rename is tried once more. If that
                    // retry also fails, nothing below runs.
                    if (!sourceFile.renameTo(file)) {
                        File parentFile = file.getParentFile();
                        if (!(parentFile.exists() || parentFile.mkdirs()) || !sourceFile.renameTo(file)) {
                            return;
                        }
                    }
                    // Rebuilt from the same item and timestamp, so it names the file the rename
                    // just produced.
                    String trashPath = MediaHelper.buildTrashPath(mediaItem, currentTimeMillis);
                    ArrayList pendingIds = ResolverHolder.pendingIds;
                    System.currentTimeMillis();
                    // Items under /data/sec/ are still moved and recorded in the trash table, but
                    // they are never queued for the batched is_trashed update.
                    if (!StringsKt.startsWith(mediaItem.path, "/data/sec/", false)) {
                        ResolverHolder.pendingIds.add(String.valueOf(mediaItem.id));
                    }
                    ArrayList pending = ResolverHolder.pendingIds;
                    // Mark the collected ids as trashed in one batch once enough have piled up
                    if (pending.size() >= 100 && !pending.isEmpty()) {
                        // With pending ids 3, 8 and 21 the selection reads "_id in (3,8,21)";
                        // match-trashed set to 1 includes rows already flagged trashed, so they
                        // still match.
                        StringJoiner stringJoiner = new StringJoiner(",");
                        for (String id : (ArrayList<String>) pending) {
                            stringJoiner.add(id);
                        }
                        String joinedIds = stringJoiner.toString();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("is_trashed", 1);
                        Bundle bundle = new Bundle();
                        bundle.putInt("android:query-arg-match-trashed", 1);
                        bundle.putString("android:query-arg-sql-selection", "_id in (" + joinedIds + ")");
                        ResolverWrapper resolverWrapper = ResolverHolder.resolver;
                        // Builds the shared UriProvider on first use; the second check inside the
                        // lock keeps two racing threads from each creating one.
                        if (DragCallback.instance == null) {
                            synchronized (DragCallback.class) {
                                if (DragCallback.instance == null) {
                                    DragCallback.instance = new UriProvider();
                                }
                            }
                        }
                        UriProvider uriProvider = DragCallback.instance;
                        Uri uri = uriProvider.getContentUri();
                        try {
                            ContentResolver contentResolver = resolverWrapper.contentResolver;
                            contentResolver.update(uri, contentValues, bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Cleared even when the update threw, so ids from a failed batch are not
                        // sent again.
                        ResolverHolder.pendingIds.clear();
                    }
                    // Runs for every moved file, not only when a batch is flushed; a failure is
                    // logged and the item still leaves the screen below.
                    try {
                        String storageId = String.valueOf(mediaHelper.getStorageId(mediaItem));
                        mediaHelper.insertToTrashTable(mediaItem, trashPath, mediaItem.displayName, currentTimeMillis, storageId);
                    } catch (Exception unused) {
                        Logger.warn(mediaHelper, "TrashHelper", "insertToTrashTable False!!!");
                    }
                    // Removing and unselecting both run, so the item leaves the list and the
                    // current selection.
                    compareFragment2.getCompareViewModel().removeItem(mediaItem);
                    compareFragment2.getCompareViewModel().unselectItem(mediaItem);
                    // One or zero photos leave nothing to compare, so a notice is shown and the
                    // screen closes; with three photos, deleting one leaves two and the screen
                    // stays open.
                    if (compareFragment2.getCompareViewModel().getItems().size() <= 1) {
                        DialogType dialogType = DialogType.NOTIFY_DEFAULT;
                        Context context = Logger.context;
                        // No context or resources gives a null string, which is replaced below so
                        // showDialog never receives null text.
                        if (context == null || (resources = context.getResources()) == null) {
                            str = null;
                        } else {
                            str = resources.getString(R.string.last_photo_deleted_notification);
                        }
                        if (str == null) {
                            str = "";
                        }
                        AssistantDialogs.showDialog(dialogType, str, null);
                        compareFragment2.close();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                FlagEvent flagEvent2 = (FlagEvent) appEvent;
                BaseActivity baseActivity = (BaseActivity) this.target;
                // Any FlagEvent, accepted or not, finishes the activity; its content is not read.
                baseActivity.finish();
                return;
            case 3:
                SuccessResult successResult = (SuccessResult) appEvent;
                RecoverViewModel recoverViewModel = (RecoverViewModel) this.target;
                // The refresh runs on the IO dispatcher inside the view model's scope, so clearing
                // that view model cancels it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(recoverViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshTask(false, recoverViewModel, null));
                return;
            case 4:
                DialogEvent2 dialogEvent2 = (DialogEvent2) appEvent;
                ResizeFragment resizeFragment = (ResizeFragment) this.target;
                // Other dialog types, a null event or an already inactive fragment leave the
                // screen open.
                if (dialogEvent2 != null && dialogEvent2.type == DialogType.RESIZE && !resizeFragment.isInactive()) {
                    resizeFragment.close();
                    return;
                }
                return;
            case 5:
                SuccessResult successResult2 = (SuccessResult) appEvent;
                // A success is routed through the activity's back-press handling instead of
                // finishing the activity here.
                ResultEditActivity.backPressDelegate((ResultEditActivity) this.target);
                return;
            case 6:
                DialogRequest dialogRequest = (DialogRequest) appEvent;
                ResultStickerFragment resultStickerFragment = (ResultStickerFragment) this.target;
                // The fragment closes only while its stickers are still loading (the loading
                // dialog went away first). A null or false isLoading leaves it open.
                if (!resultStickerFragment.isInactive() && Boolean.TRUE.equals(resultStickerFragment.getViewModel().isLoading.getValue())) {
                    resultStickerFragment.close();
                    return;
                }
                return;
            case 7:
                SuccessResult successResult3 = (SuccessResult) appEvent;
                ImportResultFragment importResultFragment = (ImportResultFragment) this.target;
                MainFragment mainFragment = (MainFragment) importResultFragment.getHost();
                importResultFragment.onImportResult(((MainViewModel) ((navigation.stack.FragmentHolder) mainFragment).getViewModel()).importType);
                return;
            case 8:
                DialogRequest dialogRequest2 = (DialogRequest) appEvent;
                AssistantService assistantService = (AssistantService) this.target;
                // Any dialog request interrupts the service; the request's content is not read.
                assistantService.interrupt();
                return;
            case 9:
                DialogRequest dialogRequest3 = (DialogRequest) appEvent;
                ViewerFragment viewerFragment = (ViewerFragment) this.target;
                ViewerViewModel viewerViewModel = (ViewerViewModel) viewerFragment.getViewerViewModel();
                AssistantListAdapter listModel = viewerViewModel.player;
                StickerListModel currentListModel;
                // Only a sticker list carries crop state; any other list model, or no item at the
                // current index, leaves everything unchanged.
                if (listModel instanceof StickerListModel) {
                    currentListModel = (StickerListModel) listModel;
                } else {
                    currentListModel = null;
                }
                if (currentListModel != null) {
                    int position = viewerViewModel.currentIndex;
                    // The index comes from the viewer, so the reset applies to whichever sticker
                    // is currently shown.
                    StickerItem stickerItem = (StickerItem) currentListModel.getItem(position);
                    if (stickerItem != null) {
                        // Drop the crop and go back to the original thumbnail
                        stickerItem.cropEvent = null;
                        stickerItem.stickerBitmap = null;
                        // The thumbnail falls back to the untouched image bitmap, undoing what
                        // kind 10 derived.
                        stickerItem.thumbnail = stickerItem.imageBitmap;
                        Integer changedPosition = position;
                        // Emitting the index tells the list's observers which single entry
                        // changed.
                        currentListModel.changes.emit(changedPosition);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                BitmapEvent bitmapEvent = (BitmapEvent) appEvent;
                ViewerViewModel viewerViewModel2 = (ViewerViewModel) this.target;
                if (bitmapEvent != null) {
                    AssistantListAdapter listModel2 = viewerViewModel2.player;
                    if (listModel2 instanceof StickerListModel) {
                        stickerListModel = (StickerListModel) listModel2;
                    }
                    if (stickerListModel != null) {
                        int position2 = viewerViewModel2.currentIndex;
                        StickerItem stickerItem2 = (StickerItem) stickerListModel.getItem(position2);
                        if (stickerItem2 != null) {
                            // Storing the event on the item lets kind 9 later clear it together
                            // with the bitmaps derived from it.
                            stickerItem2.cropEvent = bitmapEvent;
                            Bitmap bitmap = bitmapEvent.bitmap;
                            RectF cropRect = bitmapEvent.cropRect;
                            // For a 200x100 bitmap and a crop rect with left 0.25, top 0.1, width
                            // 0.5 and height 0.5, the canvas is 400x200 and the bitmap is drawn at
                            // (100, 20). This puts the cropped part back at its place in a
                            // full-size frame; the int casts drop any fraction.
                            float width = ((float) bitmap.getWidth()) / cropRect.width();
                            float height = ((float) bitmap.getHeight()) / cropRect.height();
                            Bitmap.Config config = Bitmap.Config.ARGB_8888;
                            // The last argument requests alpha, so everything outside the drawn
                            // crop stays transparent.
                            Bitmap createBitmap = Bitmap.createBitmap((int) width, (int) height, config, true);
                            Canvas canvas = new Canvas(createBitmap);
                            Bitmap bitmapCopy = bitmap.copy(config, false);
                            canvas.drawBitmap(bitmapCopy, width * cropRect.left, height * cropRect.top, new Paint());
                            // The result of cropToContent becomes both the stored sticker bitmap
                            // and the source of the thumbnail below.
                            Bitmap stickerBitmap = BitmapUtils2.cropToContent(createBitmap);
                            stickerItem2.stickerBitmap = stickerBitmap;
                            // An existing thumbnail only supplies the target width: a 120-wide
                            // thumbnail and a 480x360 sticker give scale 0.25 and a 120x90 result.
                            Bitmap imageBitmap = stickerItem2.thumbnail;
                            Bitmap thumbnail;
                            if (imageBitmap != null) {
                                // Scale to the width of the existing thumbnail
                                float width2 = (float) imageBitmap.getWidth();
                                int width4 = stickerBitmap.getWidth();
                                int height4 = stickerBitmap.getHeight();
                                float scale = width2 / width4;
                                Matrix matrix = new Matrix();
                                matrix.postScale(scale, scale);
                                thumbnail = Bitmap.createBitmap(stickerBitmap, 0, 0, width4, height4, matrix, true);
                            } else {
                                // Without a thumbnail the larger ratio wins, so the shorter side
                                // meets the SMALL_CROP size and the longer side exceeds it; a
                                // sticker twice as wide as tall ends up exactly that size tall and
                                // twice that size wide.
                                float size = (float) ThumbnailKind.SMALL_CROP.getSize();
                                int width5 = stickerBitmap.getWidth();
                                int height5 = stickerBitmap.getHeight();
                                float max = Math.max(size / width5, size / height5);
                                Matrix matrix2 = new Matrix();
                                matrix2.postScale(max, max);
                                thumbnail = Bitmap.createBitmap(stickerBitmap, 0, 0, width5, height5, matrix2, true);
                            }
                            stickerItem2.thumbnail = thumbnail;
                            Integer changedPosition2 = position2;
                            stickerListModel.changes.emit(changedPosition2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 11:
                DialogRequest dialogRequest4 = (DialogRequest) appEvent;
                AssistantBaseFragment assistantBaseFragment = (AssistantBaseFragment) this.target;
                // Unlike kinds 4 and 6, this closes without checking whether the fragment is still
                // active.
                assistantBaseFragment.close();
                return;
            default:
                // Repeats the reload done above for kinds over 11, but through isLoaded and
                // queryByIds; given the earlier checks, only a negative kind reaches here.
                SuccessResult successResult4 = (SuccessResult) appEvent;
                ActionViewModel actionViewModel = (ActionViewModel) this.target;
                boolean isLoading = actionViewModel.isLoading;
                AssistantListAdapter state = actionViewModel.state;
                if (isLoading && state.isLoaded && ((ArrayList) state.items).size() > 0) {
                    actionViewModel.isLoading = false;
                }
                StringJoiner stringJoiner3 = new StringJoiner(",");
                // Items are read here as IItemProvider, while the branch above reads them as
                // MediaItemProvider; each must expose a media id.
                for (IItemProvider itemProvider : (ArrayList<IItemProvider>) state.items) {
                    stringJoiner3.add(String.valueOf(itemProvider.getMediaItem().id));
                }
                ArrayList results = new MediaRepository(0).queryByIds(stringJoiner3);
                Logger.info(state, "handleContentObserverChange: " + results.size());
                state.setItems(results);
                return;
        }
    }
}
