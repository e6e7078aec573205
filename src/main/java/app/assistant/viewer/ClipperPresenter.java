/*
 * Keeps a film-strip viewer's toolbar title, item-count label and selection checkbox in step with
 * the view model's player list and the pager's current page. onCreated sets the toolbar title from
 * the mode. onResumed syncs the checkbox, wires the frame click and, in CLIPPER mode, subscribes
 * to the sticker model's changes. onDetached observes the filtered list and registers the page
 * callback that stopListening removes. Both ClipperChangeCallback variants call refreshPageInfo,
 * which updates the count and then the checkbox, and every binding access here tolerates a null
 * binding.
 */
package app.assistant.viewer;

import app.video.ViewerContentActivity;
import app.assistant.adapter.FunctionAdapter;
import app.assistant.databinding.FilmStripViewerBindingBase;
import assistant.viewer.tasks.ViewerTask;
import app.assistant3.AssistantListAdapter;
import media.MediaItem;
import app.sticker.StickerListModel;
import app.util.ViewUtils;
import app.viewer.ViewerViewModel;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.samsung.android.gallery.assistant.app.custom.AssistantToolbar;
import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.model.DataChange;
import com.samsung.android.gallery.assistant.app.model.SupportListMutableLiveData;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.ViewerFragment;
import com.samsung.android.gallery.assistant.common.model.IDiff;

import java.util.ArrayList;
import java.util.List;

import navigation.stack.BaseStackPresenter;

public final class ClipperPresenter extends BaseStackPresenter implements ViewerContentActivity {
    /**
     * Created once per presenter with variant 2; holding this one instance lets stopListening
     * remove exactly the callback that onDetached registered.
     */
    public final PageSelectedCallback pageChangeCallback = new PageSelectedCallback(this, 2);

    public ClipperPresenter(ViewerFragment viewerFragment) {
        super(viewerFragment);
    }

    /**
     * Static so the change callbacks can call it with the presenter. When the player, its LiveData
     * or the filtered list is null, the label keeps its old text; otherwise the list size is
     * formatted into a string resource, so a 3-item list formats 3 into it. The checkbox is
     * re-evaluated in every case, for the pager's current item, or for item 0 when no pager
     * binding exists.
     */
    public static final void refreshPageInfo(ClipperPresenter clipperPresenter) {
        AssistantListAdapter assistantListAdapter = ((ViewerViewModel) ((ViewerFragment) clipperPresenter.getHost()).getViewModel()).player;
        TextView textView = null;
        SupportListMutableLiveData supportListMutableLiveData;
        List list;
        // The cast assumes listState holds a SupportListMutableLiveData; the filtered list, not
        // the full one, is what gets counted.
        if (assistantListAdapter != null && (supportListMutableLiveData = (SupportListMutableLiveData) assistantListAdapter.listState.liveData) != null) {
            list = supportListMutableLiveData.getFilteredList();
        } else {
            list = null;
        }
        if (list != null) {
            FilmStripViewerBindingBase filmStripViewerBindingBase = (FilmStripViewerBindingBase) ((ViewerFragment) clipperPresenter.getHost()).binding;
            if (filmStripViewerBindingBase != null) {
                textView = filmStripViewerBindingBase.textView;
            }
            if (textView != null) {
                textView.setText(clipperPresenter.requireContext().getString(2131951803, Integer.valueOf(list.size())));
            }
        }
        ViewPager2 pager = clipperPresenter.getPager();
        clipperPresenter.updateCheckbox(pager != null ? pager.getCurrentItem() : 0);
    }

    /**
     * Does nothing without a toolbar in the binding; the toolbar is attached to the host and its
     * scroll state set before the title and background are applied.
     */
    @Override
    public final void onCreated() {
        FilmStripViewerBindingBase filmStripViewerBindingBase = (FilmStripViewerBindingBase) ((ViewerFragment) getHost()).binding;
        AssistantToolbar assistantToolbar = filmStripViewerBindingBase != null ? filmStripViewerBindingBase.toolbar : null;
        if (assistantToolbar != null) {
            assistantToolbar.attachToActivity((ViewerFragment) getHost());
            assistantToolbar.updateScrollState(true);
            ActionItem item = ((ViewerViewModel) ((ViewerFragment) getHost()).getViewModel()).getMode();
            String str;
            // Only these six modes get their own title resource; any other mode, CLIPPER included,
            // gets an empty collapse title.
            switch (item) {
                case REDUCE:
                case ROTATE:
                case WATERMARK:
                case COMPARE:
                case PDF:
                case PRINTF:
                    str = requireContext().getString(((ViewerViewModel) ((ViewerFragment) getHost()).getViewModel()).getMode().getTitleRes());
                    break;
                default:
                    str = "";
                    break;
            }
            assistantToolbar.setCollapseTitle(str);
            AssistantToolbar.applyBackgroundColor$default(assistantToolbar, 2131100948, 0, 2);
        }
    }

    /**
     * Counterpart of onDetached: after ViewUtils.detach it removes the page callback registered
     * there, and with no pager binding only the detach runs.
     */
    @Override
    public final void stopListening() {
        ViewUtils.detach(this);
        ViewPager2 pager = getPager();
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(this.pageChangeCallback);
        }
    }

    /**
     * Unlike refreshPageInfo, the checkbox is re-synced only when a pager exists; there is no
     * fallback to item 0 here.
     */
    @Override
    public final void onResumed() {
        ViewPager2 pager = getPager();
        if (pager != null) {
            updateCheckbox(pager.getCurrentItem());
        }
        FilmStripViewerBindingBase filmStripViewerBindingBase = (FilmStripViewerBindingBase) ((ViewerFragment) getHost()).binding;
        StickerListModel stickerListModel = null;
        FrameLayout frameLayout;
        if (filmStripViewerBindingBase != null) {
            frameLayout = filmStripViewerBindingBase.frameLayout;
        } else {
            frameLayout = null;
        }
        if (frameLayout != null) {
            // ViewerTask variant 17, bound to this presenter, becomes the frame layout's click
            // handler.
            ViewUtils.setClickListener(frameLayout, new ViewerTask(17, this));
        }
        // The change subscription needs CLIPPER mode, a player that is a StickerListModel and a
        // non-null changes object; its events reach refreshPageInfo through ClipperChangeCallback
        // variant 0, which expects a Number.
        if (((ViewerViewModel) ((ViewerFragment) getHost()).getViewModel()).getMode() == ActionItem.CLIPPER) {
            AssistantListAdapter assistantListAdapter = ((ViewerViewModel) ((ViewerFragment) getHost()).getViewModel()).player;
            if (assistantListAdapter instanceof StickerListModel) {
                stickerListModel = (StickerListModel) assistantListAdapter;
            }
            if (stickerListModel != null) {
                DataChange dataChange = stickerListModel.changes;
                if (dataChange != null) {
                    dataChange.register(this, new ClipperChangeCallback(this, 0));
                }
            }
        }
    }

    /**
     * Observes the filtered-list LiveData through ClipperChangeCallback variant 1, wrapped in
     * FunctionAdapter variant 20 and scoped to the fragment's view lifecycle owner, so list
     * updates refresh the count and checkbox; LiveData also hands over an already-set value once
     * the owner is active. Then it registers the page callback.
     */
    @Override
    public final void onDetached() {
        AssistantListAdapter assistantListAdapter = ((ViewerViewModel) ((ViewerFragment) getHost()).getViewModel()).player;
        if (assistantListAdapter != null) {
            SupportListMutableLiveData supportListMutableLiveData = (SupportListMutableLiveData) assistantListAdapter.listState.liveData;
            if (supportListMutableLiveData != null) {
                androidx.lifecycle.LifecycleOwner owner = ((ViewerFragment) getHost()).getViewLifecycleOwner();
                ClipperChangeCallback callback = new ClipperChangeCallback(this, 1);
                supportListMutableLiveData.observe(owner, new FunctionAdapter(callback, 20));
            }
        }
        ViewPager2 pager = getPager();
        if (pager != null) {
            pager.registerOnPageChangeCallback(this.pageChangeCallback);
        }
    }

    /**
     * Returns null when the binding is unset; every caller in this class that uses the pager
     * checks for that.
     */
    public final ViewPager2 getPager() {
        FilmStripViewerBindingBase filmStripViewerBindingBase = (FilmStripViewerBindingBase) ((ViewerFragment) getHost()).binding;
        return filmStripViewerBindingBase != null ? filmStripViewerBindingBase.viewPager : null;
    }

    /**
     * The checkbox view is shown (0) only when the item at i is ready, and is gone (8)
     * otherwise. It is checked only when the item exists and the player reports it selected.
     */
    public final void updateCheckbox(int i) {
        FilmStripViewerBindingBase filmStripViewerBindingBase = (FilmStripViewerBindingBase) ((ViewerFragment) getHost()).binding;
        CompoundButton checkBox = null;
        View view;
        if (filmStripViewerBindingBase != null) {
            view = filmStripViewerBindingBase.checkBox;
        } else {
            view = null;
        }
        boolean z = true;
        if (view != null) {
            AssistantListAdapter assistantListAdapter = ((ViewerViewModel) ((ViewerFragment) getHost()).getViewModel()).player;
            IDiff diff;
            int visibility;
            if (assistantListAdapter != null && (diff = (IDiff) assistantListAdapter.getItem(i)) != null && diff.isReady()) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            view.setVisibility(visibility);
        }
        // The checkBox field is read twice, once as a View for visibility and once as a
        // CompoundButton for the checked state, and the two are decided separately: an item that
        // is selected but not ready ends up hidden yet checked.
        FilmStripViewerBindingBase filmStripViewerBindingBase2 = (FilmStripViewerBindingBase) ((ViewerFragment) getHost()).binding;
        if (filmStripViewerBindingBase2 != null) {
            checkBox = filmStripViewerBindingBase2.checkBox;
        }
        if (checkBox != null) {
            AssistantListAdapter assistantListAdapter = ((ViewerViewModel) ((ViewerFragment) getHost()).getViewModel()).player;
            if (assistantListAdapter != null) {
                IDiff item = (IDiff) assistantListAdapter.getItem(i);
                if (item == null || !assistantListAdapter.isSelected(item)) {
                    z = false;
                }
            } else {
                z = false;
            }
            checkBox.setChecked(z);
        }
    }

    /** The viewer's pager (getPager). */
    @Override
    public ViewPager2 getViewPager2() {
        return getPager();
    }
}
