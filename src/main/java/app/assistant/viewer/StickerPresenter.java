/*
 * Drives the sticker option panel of a film-strip viewer: it inflates the panel from a view stub,
 * wires its edit and revert buttons, and shows the revert control only for items that carry a crop
 * bitmap. onCreated installs the inflate listener before inflating. onResumed reads binding
 * without a null check, so binding must be assigned by then, and nothing in this class assigns it.
 * onDetached registers the page callback that stopListening removes, and onPaused recomputes the
 * revert state for the current page.
 */
package app.assistant.viewer;

import app.assistant.action2.BitmapEvent;
import app.video.DetailsActivity;
import app.assistant.databinding.FilmStripViewerBindingBase;
import app.assistant.databinding.TextPairBinding;
import app.assistant.databinding.TextPairBindingBase;
import assistant.viewer.tasks.ViewerTask;
import app.assistant3.AssistantListAdapter;
import feature.Feature;
import app.sticker.StickerListModel;
import app.ui.stub.InflateCallback;
import app.util.ViewUtils;
import app.util2.Logger;
import app.viewer.ViewerViewModel;
import app.viewer.util.ViewerCallback;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.samsung.android.gallery.assistant.app.model.DataChange;
import com.samsung.android.gallery.assistant.app.model.StickerItem;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.ViewerFragment;

import navigation.stack.BaseStackPresenter;

import java.util.ArrayList;

public final class StickerPresenter extends BaseStackPresenter implements DetailsActivity {
    /**
     * Not assigned in this class; onResumed dereferences it directly, while updateRevertButton
     * skips its update when it is null.
     */
    public TextPairBindingBase binding;
    /**
     * Variant 1 instance kept so stopListening can remove the same callback that onDetached added.
     */
    public final PageSelectedCallback pageChangeCallback = new PageSelectedCallback(this, 1);

    public StickerPresenter(ViewerFragment viewerFragment) {
        super(viewerFragment);
    }

    /**
     * The inflate listener is set first so it receives this stub's inflation; with no binding,
     * stub proxy or stub, nothing is inflated.
     */
    @Override
    public final void onCreated() {
        FilmStripViewerBindingBase filmStripViewerBindingBase = (FilmStripViewerBindingBase) ((ViewerFragment) getHost()).binding;
        if (filmStripViewerBindingBase != null) {
            androidx.databinding.ViewStubProxy stubView = filmStripViewerBindingBase.stubView;
            if (stubView != null) {
                stubView.setOnInflateListener(new InflateCallback(8, this));
                ViewStub viewStub = (ViewStub) stubView.getViewStub();
                if (viewStub != null) {
                    viewStub.inflate();
                }
            }
        }
    }

    @Override
    public final void stopListening() {
        ViewUtils.detach(this);
        ViewPager2 pager = getPager();
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(this.pageChangeCallback);
        }
    }

    /**
     * getPager is not null-checked here, so the viewer binding must exist whenever the presenter
     * pauses.
     */
    @Override
    public final void onPaused() {
        ViewPager2 pager = getPager();
        updateRevertButton(pager.getCurrentItem());
    }

    @Override
    public final void onResumed() {
        TextPairBindingBase textPairBindingBase = this.binding;
        View view = textPairBindingBase.stickerOptionLayout;
        // The whole option layout is visible (0) only while SUPPORT_EDIT_STICKER is enabled and
        // gone (8) otherwise; the buttons below are wired either way.
        view.setVisibility(Feature.SUPPORT_EDIT_STICKER.isEnabled() ? 0 : 8);
        TextView textView = textPairBindingBase.btnEdit;
        ViewUtils.setClickListener(textView, new ViewerTask(16, this));
        TextView textView2 = textPairBindingBase.btnRevert;
        ViewUtils.setClickListener(textView2, RevertClipperAction.INSTANCE);
        AssistantListAdapter assistantListAdapter = ((ViewerViewModel) ((ViewerFragment) getHost()).getViewModel()).player;
        StickerListModel stickerListModel = assistantListAdapter instanceof StickerListModel ? (StickerListModel) assistantListAdapter : null;
        // Changes are subscribed only when the player is a StickerListModel with a changes object;
        // ViewerCallback variant 8 handles them.
        if (stickerListModel != null) {
            DataChange dataChange = stickerListModel.changes;
            if (dataChange != null) {
                dataChange.register(this, new ViewerCallback(8, this));
            }
        }
    }

    @Override
    public final void onDetached() {
        ViewPager2 pager = getPager();
        if (pager != null) {
            pager.registerOnPageChangeCallback(this.pageChangeCallback);
        }
    }

    public final ViewPager2 getPager() {
        FilmStripViewerBindingBase filmStripViewerBindingBase = (FilmStripViewerBindingBase) ((ViewerFragment) getHost()).binding;
        return filmStripViewerBindingBase != null ? filmStripViewerBindingBase.viewPager : null;
    }

    /**
     * For example, a StickerListModel player whose item at i has a cropEvent holding a bitmap
     * gives z true; a non-sticker player, a null item, a null cropEvent or a null bitmap each give
     * false.
     */
    public final void updateRevertButton(int i) {
        AssistantListAdapter assistantListAdapter = ((ViewerViewModel) ((ViewerFragment) getHost()).getViewModel()).player;
        Bitmap bitmap = null;
        StickerListModel stickerListModel = assistantListAdapter instanceof StickerListModel ? (StickerListModel) assistantListAdapter : null;
        if (stickerListModel != null) {
            StickerItem item = (StickerItem) stickerListModel.getItem(i);
            if (item != null) {
                BitmapEvent image = item.cropEvent;
                if (image != null) {
                    bitmap = image.bitmap;
                }
            }
        }
        boolean z = bitmap != null;
        Logger.debug(this, "updateRevertButton: " + i + " = " + z);
        TextPairBindingBase textPairBindingBase = this.binding;
        if (textPairBindingBase != null) {
            Boolean valueOf = Boolean.valueOf(z);
            // The cast assumes the concrete TextPairBinding. The value is written into mIsVisible,
            // bit 1 of mDirtyFlags is set while holding the binding's monitor, and
            // notifyPropertyChanged plus requestRebind make the binding re-apply it.
            TextPairBinding textPairBinding = (TextPairBinding) textPairBindingBase;
            textPairBinding.mIsVisible = valueOf;
            synchronized (textPairBinding) {
                textPairBinding.mDirtyFlags |= 1L;
            }
            textPairBinding.notifyPropertyChanged(10);
            textPairBinding.requestRebind();
        }
    }

    /** The viewer's pager (getPager). */
    @Override
    public ViewPager2 getViewPager2() {
        return getPager();
    }
}
