/*
 * Runs one reaction to a data-change notification, chosen by the integer kind given at
 * construction and applied to the target object. Each branch casts target to its own class, so a
 * kind paired with the wrong target makes onDataChanged throw ClassCastException. Depending on the
 * kind, a branch refreshes a title or message text, resubmits a list to an adapter, starts a
 * background reset of size estimates, or closes or signals a screen whose list has become empty.
 * Because the class is a DataChangeListener, its branch runs each time onDataChanged is called.
 */
package app.compare;

import app.assistant3.AssistantListAdapter;

import kotlin.collections.CollectionsKt;

import app.assistant.action2.ListViewEmptyDataEvent;
import app.assistant.action2.SuccessResult;
import app.assistant.adapter.ItemFilter;
import app.broadcast.BroadcastRegistry;

import app.assistant.databinding.AppBarRecyclerBinding;
import app.assistant.databinding.ListPanelBindingBase;

import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.lifecycle.ViewModelKt;

import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.ViewerFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.result.ResultEditFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.sticker.result.ResultStickerFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import app.assistant.resize.ResizeSettingsController;
import app.assistant.resize.ResizeAppBarController;
import app.estimate.ResetSizesLambda;
import app.estimate.SizeEstimateViewModel;
import app.assistant.viewer.ViewerItemPresenter;
import app.viewer.ViewerViewModel;
import app.video.AssistantAdapter;
import app.assistant3.BaseEditFragment;
import app.assistant3.ActionViewModel;
import navigation.stack.FragmentHolder;
import app.adapter2.ObservableListAdapter;
import app.data.DataChangeListener;
import app.drag.DragCallback;
import app.edit.data.ResultEditData;
import app.edit.result.ResultListFragment;
import media.MediaItem;
import app.navigation.EntryPointLookup;
import app.util2.Logger;

import datasource.SeekerDataSource;
import kotlinx.coroutines.CoroutineStart;

/**
 * kind selects the branch in onDataChanged, and target is the object that branch casts and
 * updates. Kinds 0 to 7 have their own branches. Every other value falls to the default branch,
 * which expects a BaseEditFragment.
 */
public final class ActionRunnable implements DataChangeListener {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.data.DataChangeListener
    public final void onDataChanged() {
        switch (this.kind) {
            case 0:
                CompareFragment2 compareFragment2 = (CompareFragment2) this.target;
                // An empty compare list (size below 1) hands ReportAction to DragCallback.execute;
                // ReportAction dispatches ListViewEmptyDataEvent. A non-empty list instead resets
                // the view model with updateState(0).
                if (((ArrayList) compareFragment2.getCompareList().items).size() < 1) {
                    DragCallback.execute(compareFragment2, ReportAction.INSTANCE);
                    return;
                } else {
                    compareFragment2.getViewModel().updateState(0);
                    return;
                }
            case 1:
                ResizeSettingsController resizeSettingsController = (ResizeSettingsController) this.target;
                // The resize state is applied before the size labels are refreshed, so the labels
                // are computed after the state change.
                resizeSettingsController.applyResizeState();
                resizeSettingsController.updateSizeLabels();
                return;
            case 2:
                SizeEstimateViewModel sizeEstimateViewModel = ((ResizeAppBarController) this.target).viewModel;
                // ResetSizesLambda runs in the view model's scope on the IO dispatcher, which
                // keeps the reset off the main thread and cancels it when the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(sizeEstimateViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResetSizesLambda(sizeEstimateViewModel, null));
                return;
            case 3:
                ResultListFragment resultListFragment = (ResultListFragment) this.target;
                ArrayList items = (ArrayList) ((ResultEditData) resultListFragment.getEditData()).items;
                Collection collection = items;
                boolean isCollection = collection instanceof Collection;
                String str = null;
                String str2 = null;
                TextView textView = null;
                int photoCount = 0;
                // The Collection check is always true for an ArrayList, so the counting loop is
                // skipped only for an empty list. The negative test catches int overflow of the
                // image counter, which throwCountOverflow reports.
                if (!isCollection || !collection.isEmpty()) {
                    for (Object obj : items) {
                        if (((MediaItem) obj).isImage() && (photoCount = photoCount + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Every item that is not an image counts as a video. For example, 5 items with 3
                // images give videoCount 2.
                int videoCount = ((ArrayList) ((ResultEditData) resultListFragment.getEditData()).items).size() - photoCount;
                // Plural strings are built only for nonzero counts. A zero count leaves its string
                // (str2 for photos, str for videos) null.
                if (photoCount > 0) {
                    str2 = resultListFragment.requireContext().getResources().getQuantityString(R.plurals.N_photos, photoCount, Integer.valueOf(photoCount));
                }
                if (videoCount > 0) {
                    str = resultListFragment.requireContext().getResources().getQuantityString(R.plurals.N_videos, videoCount, Integer.valueOf(videoCount));
                }
                AppBarRecyclerBinding appBarRecyclerBinding = (AppBarRecyclerBinding) ((FragmentHolder) ((ResultEditFragment) resultListFragment.Z())).binding;
                // A null binding leaves textView null, and the title is then not touched.
                if (appBarRecyclerBinding != null) {
                    textView = appBarRecyclerBinding.title;
                }
                if (textView != null) {
                    // When both kinds are present, the combined photos-and-videos string is used.
                    // Otherwise the single-kind string takes the nonzero count's text; for
                    // example, 0 photos and 2 videos passes the video string. When both counts are
                    // 0, str is passed, and it is null.
                    textView.setText(photoCount != 0 && videoCount != 0 ? resultListFragment.requireContext().getString(R.string.the_pd_pp_photos_and_p_videos, str2, str) : resultListFragment.requireContext().getString(R.string.the_pd_pd_photo_or_video, photoCount == 0 ? str : str2));
                    return;
                }
                return;
            case 4:
                ResultStickerFragment resultStickerFragment = (ResultStickerFragment) this.target;
                ListPanelBindingBase listPanelBindingBase = (ListPanelBindingBase) resultStickerFragment.binding;
                TextView textView2 = listPanelBindingBase != null ? listPanelBindingBase.messageView : null;
                if (textView2 != null) {
                    // The result item count both picks the plural form and fills in its argument.
                    // For example, 3 items choose the form for 3 and insert "3".
                    textView2.setText(resultStickerFragment.getResources().getQuantityString(R.plurals.the_pd_photo_selected_tts, ((ArrayList) resultStickerFragment.getViewModel().resultItems.items).size(), Integer.valueOf(((ArrayList) resultStickerFragment.getViewModel().resultItems.items).size())));
                    return;
                }
                return;
            case 5:
                AssistantAdapter assistantAdapter = (AssistantAdapter) this.target;
                ItemFilter seekerDataSource = assistantAdapter.dataSource;
                // The size is read only for the debug log line. A null dataSource logs null.
                Integer valueOf = seekerDataSource != null ? Integer.valueOf(((ArrayList) seekerDataSource.items).size()) : null;
                Logger.debug(assistantAdapter, ((Object) assistantAdapter) + ": onDataChangeListener = " + valueOf);
                ItemFilter seekerDataSource2 = assistantAdapter.dataSource;
                ArrayList arrayList = seekerDataSource2 != null ? (ArrayList) seekerDataSource2.items : null;
                AsyncListDiffer differ = assistantAdapter.differ;
                List list = differ.getCurrentList();
                // submitList gives the new list to AsyncListDiffer, which diffs it against the
                // current list off the main thread and dispatches the resulting updates. A null
                // list clears the displayed items.
                differ.submitList(arrayList);
                if (arrayList != list) {
                    if (arrayList == null) {
                        int size2 = list.size();
                        Collections.emptyList();
                    } else if (list == null) {
                        Collections.unmodifiableList(arrayList);
                    } else {
                        // both lists present: diff them on the background executor
                    }
                }
                return;
            case 6:
                ObservableListAdapter observableListAdapter = (ObservableListAdapter) this.target;
                SeekerDataSource itemFilter = observableListAdapter.source;
                if (itemFilter != null) {
                    ((ArrayList) itemFilter.items).size();
                }
                // The adapter is notified whether or not a source is set.
                observableListAdapter.notifyDataChanged();
                return;
            case 7:
                ViewerItemPresenter viewerItemPresenter = (ViewerItemPresenter) this.target;
                AssistantListAdapter seekerDataSource3 = ((ViewerViewModel) ((FragmentHolder) ((ViewerFragment) viewerItemPresenter.Z())).getViewModel()).player;
                // A null player list is ignored. Only a non-null list with zero items finishes the
                // viewer, which is finished through EntryPointLookup and then closed.
                if (seekerDataSource3 != null && ((ArrayList) seekerDataSource3.items).size() == 0) {
                    Logger.info(this, "finish with empty data");
                    EntryPointLookup.finish((ViewerFragment) viewerItemPresenter.Z(), false, null, 6);
                    ((FragmentHolder) ((ViewerFragment) viewerItemPresenter.Z())).close();
                    return;
                }
                return;
            default:
                BaseEditFragment baseEditFragment = (BaseEditFragment) this.target;
                // The empty event fires only when the edit list is empty and the view model is not
                // loading, so an empty list during a load is not reported. checkWaitingDialog runs
                // in every case.
                if (((ArrayList) baseEditFragment.getEditData().items).size() == 0 && !((ActionViewModel) ((FragmentHolder) baseEditFragment.Z()).getViewModel()).isLoading) {
                    BroadcastRegistry.INSTANCE.dispatch(ListViewEmptyDataEvent.INSTANCE, SuccessResult.INSTANCE);
                }
                baseEditFragment.checkWaitingDialog();
                return;
        }
    }
}
